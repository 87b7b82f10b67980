/*
 * Contract for injecting InventoryApp; SingletonC implements it to populate the application.
 */
package com.example.myapplication;

public interface InventoryApp_GeneratedInjector {
  void injectInventoryApp(InventoryApp inventoryApp);
}
