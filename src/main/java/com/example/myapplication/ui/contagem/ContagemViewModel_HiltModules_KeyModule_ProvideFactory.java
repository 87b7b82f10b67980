/*
 * Exposes KeyModule.provide as a Dagger factory for the Boolean marker entry. The factory is
 * stateless, so create returns one shared instance from InstanceHolder.
 */
package com.example.myapplication.ui.contagem;

import dagger.internal.Factory;

public final class ContagemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContagemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // get() boxes the primitive true from this call into a Boolean.
    return ContagemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ContagemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContagemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
