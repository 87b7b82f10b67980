/*
 * Registers InventoryVm with Hilt's ViewModel maps through two Dagger modules: BindsModule puts
 * InventoryVm into the ViewModel map under its class key, and KeyModule puts the same class key,
 * mapped to true, into the key set map.
 */
package com.example.myapplication.ui.inventory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InventoryVm_HiltModules {
  private InventoryVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(InventoryVm.class)
    public abstract ViewModel binds(InventoryVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(InventoryVm.class)
    public static boolean provide() {
      return true;
    }
  }
}
