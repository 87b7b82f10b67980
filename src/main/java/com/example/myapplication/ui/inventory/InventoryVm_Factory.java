/*
 * Builds InventoryVm instances for Dagger from two providers, one for SettingsRepository and one
 * for InventorySyncRepository. get draws a value from each provider and passes both to
 * newInstance, which calls the InventoryVm constructor with settings first.
 */
package com.example.myapplication.ui.inventory;

import com.example.myapplication.data.repo.InventorySyncRepository;
import com.example.myapplication.data.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InventoryVm_Factory implements Factory<InventoryVm> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<InventorySyncRepository> syncRepoProvider;

  private InventoryVm_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<InventorySyncRepository> syncRepoProvider) {
    this.settingsProvider = settingsProvider;
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public InventoryVm get() {
    // Both providers are queried on every call, so whether the two repositories are shared depends
    // on their scopes.
    return newInstance(settingsProvider.get(), syncRepoProvider.get());
  }

  public static InventoryVm_Factory create(Provider<SettingsRepository> settingsProvider,
      Provider<InventorySyncRepository> syncRepoProvider) {
    return new InventoryVm_Factory(settingsProvider, syncRepoProvider);
  }

  public static InventoryVm newInstance(SettingsRepository settings,
      InventorySyncRepository syncRepo) {
    return new InventoryVm(settings, syncRepo);
  }
}
