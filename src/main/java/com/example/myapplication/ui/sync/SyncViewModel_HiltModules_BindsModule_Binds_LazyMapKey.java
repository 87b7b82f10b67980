/*
 * Holds SyncViewModel's class name as the lazy map key for BindsModule.binds.
 */
package com.example.myapplication.ui.sync;

public final class SyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.myapplication.ui.sync.SyncViewModel";

  static SyncViewModel keepFieldType;
}
