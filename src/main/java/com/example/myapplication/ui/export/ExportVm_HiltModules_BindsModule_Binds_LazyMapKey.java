/*
 * Holds ExportVm's class name as the lazy map key for BindsModule.binds.
 */
package com.example.myapplication.ui.export;

public final class ExportVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.myapplication.ui.export.ExportVm";

  static ExportVm keepFieldType;
}
