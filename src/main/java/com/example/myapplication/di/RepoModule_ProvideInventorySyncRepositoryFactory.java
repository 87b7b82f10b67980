/*
 * Supplies InventorySyncRepository by collecting three dependencies, the AppDb, an InventoryApi
 * and the SettingsRepository, and passing them to
 * RepoModule.INSTANCE.provideInventorySyncRepository. SettingsRepository is also the input to
 * BranchRoutingInterceptor_Factory, so settings feed both this repository and the network routing.
 */
package com.example.myapplication.di;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.remote.inventory.InventoryApi;
import com.example.myapplication.data.repo.InventorySyncRepository;
import com.example.myapplication.data.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepoModule_ProvideInventorySyncRepositoryFactory implements Factory<InventorySyncRepository> {
  private final Provider<AppDb> dbProvider;

  private final Provider<InventoryApi> inventoryApiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private RepoModule_ProvideInventorySyncRepositoryFactory(Provider<AppDb> dbProvider,
      Provider<InventoryApi> inventoryApiProvider, Provider<SettingsRepository> settingsProvider) {
    this.dbProvider = dbProvider;
    this.inventoryApiProvider = inventoryApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InventorySyncRepository get() {
    // The three providers are resolved from left to right (database, API, settings) before the
    // module method is called, and an exception from any of them stops the whole get().
    return provideInventorySyncRepository(dbProvider.get(), inventoryApiProvider.get(), settingsProvider.get());
  }

  public static RepoModule_ProvideInventorySyncRepositoryFactory create(Provider<AppDb> dbProvider,
      Provider<InventoryApi> inventoryApiProvider, Provider<SettingsRepository> settingsProvider) {
    return new RepoModule_ProvideInventorySyncRepositoryFactory(dbProvider, inventoryApiProvider, settingsProvider);
  }

  public static InventorySyncRepository provideInventorySyncRepository(AppDb db,
      InventoryApi inventoryApi, SettingsRepository settings) {
    // The arguments reach the module method unchanged, and its result must be non-null or
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideInventorySyncRepository(db, inventoryApi, settings));
  }
}
