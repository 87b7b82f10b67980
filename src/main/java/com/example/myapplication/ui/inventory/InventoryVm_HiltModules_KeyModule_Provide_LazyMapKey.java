/*
 * Holds InventoryVm's class name as the lazy map key for KeyModule.provide.
 */
package com.example.myapplication.ui.inventory;

public final class InventoryVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.myapplication.ui.inventory.InventoryVm";

  static InventoryVm keepFieldType;
}
