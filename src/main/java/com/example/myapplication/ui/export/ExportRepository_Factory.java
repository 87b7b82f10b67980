/*
 * Builds ExportRepository instances for Dagger. The factory holds providers for AppDb, ExportApi
 * and SettingsRepository, and get draws one value from each and passes them to the constructor
 * through newInstance. Instances come only from create, since the constructor is private.
 */
package com.example.myapplication.ui.export;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.remote.export.ExportApi;
import com.example.myapplication.data.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportRepository_Factory implements Factory<ExportRepository> {
  private final Provider<AppDb> dbProvider;

  private final Provider<ExportApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private ExportRepository_Factory(Provider<AppDb> dbProvider, Provider<ExportApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ExportRepository get() {
    // The providers are asked again on every call and nothing is cached here, so whether
    // repositories share dependencies depends on how those providers are scoped.
    return newInstance(dbProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static ExportRepository_Factory create(Provider<AppDb> dbProvider,
      Provider<ExportApi> apiProvider, Provider<SettingsRepository> settingsProvider) {
    return new ExportRepository_Factory(dbProvider, apiProvider, settingsProvider);
  }

  public static ExportRepository newInstance(AppDb db, ExportApi api, SettingsRepository settings) {
    return new ExportRepository(db, api, settings);
  }
}
