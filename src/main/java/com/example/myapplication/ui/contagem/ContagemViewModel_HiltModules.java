/*
 * Registers ContagemViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by its class, and KeyModule adds the same class key
 * to a key set with a true marker.
 */
package com.example.myapplication.ui.contagem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContagemViewModel_HiltModules {
  private ContagemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ContagemViewModel.class)
    public abstract ViewModel binds(ContagemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ContagemViewModel.class)
    public static boolean provide() {
      // The value only marks that the key is present; the class key in the set is what identifies
      // the view model.
      return true;
    }
  }
}
