package com.example.myapplication.ui.sync;

import dagger.internal.Factory;

/**
 * Stateless factory for the SyncViewModel key entry. create() always returns one shared instance,
 * built on first use through the holder class.
 */
public final class SyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
