/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: get boxes the true value that provide
 * returns, and create always returns one shared instance, built the first time InstanceHolder is
 * loaded.
 */
package com.example.myapplication.ui.inventory;

import dagger.internal.Factory;

public final class InventoryVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InventoryVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InventoryVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InventoryVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryVm_HiltModules_KeyModule_ProvideFactory();
  }
}
