/*
 * Builds BranchRoutingInterceptor objects by calling its constructor with a SettingsRepository
 * taken from the injected provider. This interceptor type is what
 * NetworkModule_ProvideOkHttpClientFactory takes to build the OkHttpClient.
 */
package com.example.myapplication.net;

import com.example.myapplication.data.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BranchRoutingInterceptor_Factory implements Factory<BranchRoutingInterceptor> {
  private final Provider<SettingsRepository> settingsProvider;

  private BranchRoutingInterceptor_Factory(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BranchRoutingInterceptor get() {
    // Settings are fetched on every call, so each interceptor gets whatever the provider returns
    // at that moment.
    return newInstance(settingsProvider.get());
  }

  public static BranchRoutingInterceptor_Factory create(
      Provider<SettingsRepository> settingsProvider) {
    return new BranchRoutingInterceptor_Factory(settingsProvider);
  }

  /**
   * This method calls the constructor directly and does no null check, because a constructor
   * cannot return null.
   */
  public static BranchRoutingInterceptor newInstance(SettingsRepository settings) {
    return new BranchRoutingInterceptor(settings);
  }
}
