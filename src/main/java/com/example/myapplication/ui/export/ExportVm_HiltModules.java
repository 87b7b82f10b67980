/*
 * Registers ExportVm with Hilt's ViewModel maps through two Dagger modules: BindsModule puts
 * ExportVm into the ViewModel map under its class key, and KeyModule puts the same class key,
 * mapped to true, into the key set map.
 */
package com.example.myapplication.ui.export;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExportVm_HiltModules {
  private ExportVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ExportVm.class)
    public abstract ViewModel binds(ExportVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ExportVm.class)
    public static boolean provide() {
      return true;
    }
  }
}
