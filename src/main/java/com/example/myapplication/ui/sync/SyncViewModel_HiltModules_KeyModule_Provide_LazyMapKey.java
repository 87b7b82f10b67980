/*
 * Holds SyncViewModel's class name as the lazy map key for KeyModule.provide.
 */
package com.example.myapplication.ui.sync;

public final class SyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.myapplication.ui.sync.SyncViewModel";

  static SyncViewModel keepFieldType;
}
