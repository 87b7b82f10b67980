/*
 * Supplies the preferences DataStore by taking a Context from its provider and passing it to
 * SettingsModule.INSTANCE.provideAppDataStore. This factory keeps no reference to the store it
 * returns, so reusing a single store has to come from scoping set up outside it.
 */
package com.example.myapplication.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsModule_ProvideAppDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> ctxProvider;

  private SettingsModule_ProvideAppDataStoreFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideAppDataStore(ctxProvider.get());
  }

  public static SettingsModule_ProvideAppDataStoreFactory create(Provider<Context> ctxProvider) {
    return new SettingsModule_ProvideAppDataStoreFactory(ctxProvider);
  }

  public static DataStore<Preferences> provideAppDataStore(Context ctx) {
    // A null store returned by the module method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideAppDataStore(ctx));
  }
}
