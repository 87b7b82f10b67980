/*
 * Holds InventoryVm's class name as the lazy map key for BindsModule.binds.
 */
package com.example.myapplication.ui.inventory;

public final class InventoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.myapplication.ui.inventory.InventoryVm";

  static InventoryVm keepFieldType;
}
