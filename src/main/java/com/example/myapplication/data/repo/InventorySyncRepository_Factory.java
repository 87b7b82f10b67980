/*
 * Dagger factory for InventorySyncRepository, which combines the local database, the remote
 * InventoryApi and the SettingsRepository. Each get resolves all three providers and returns a new
 * repository.
 */
package com.example.myapplication.data.repo;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.remote.inventory.InventoryApi;
import com.example.myapplication.data.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InventorySyncRepository_Factory implements Factory<InventorySyncRepository> {
  private final Provider<AppDb> dbProvider;

  private final Provider<InventoryApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private InventorySyncRepository_Factory(Provider<AppDb> dbProvider,
      Provider<InventoryApi> apiProvider, Provider<SettingsRepository> settingsProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  // Providers are resolved in argument order, database then API then settings; a failure in any
  // provider propagates out of get before the repository is built.
  @Override
  public InventorySyncRepository get() {
    return newInstance(dbProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static InventorySyncRepository_Factory create(Provider<AppDb> dbProvider,
      Provider<InventoryApi> apiProvider, Provider<SettingsRepository> settingsProvider) {
    return new InventorySyncRepository_Factory(dbProvider, apiProvider, settingsProvider);
  }

  // Direct constructor path for when all three dependencies are already available; the argument
  // order must match the InventorySyncRepository constructor.
  public static InventorySyncRepository newInstance(AppDb db, InventoryApi api,
      SettingsRepository settings) {
    return new InventorySyncRepository(db, api, settings);
  }
}
