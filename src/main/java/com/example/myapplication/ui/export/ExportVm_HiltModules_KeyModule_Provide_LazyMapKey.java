/*
 * Holds ExportVm's class name as the lazy map key for KeyModule.provide.
 */
package com.example.myapplication.ui.export;

public final class ExportVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.myapplication.ui.export.ExportVm";

  static ExportVm keepFieldType;
}
