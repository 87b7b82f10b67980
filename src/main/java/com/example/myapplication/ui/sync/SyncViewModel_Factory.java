/*
 * Builds SyncViewModel instances for Dagger from a SettingsRepository provider and an
 * InventorySyncRepository provider. create wraps the two providers, get draws one value from each,
 * and newInstance passes them to the SyncViewModel constructor with settings first.
 */
package com.example.myapplication.ui.sync;

import com.example.myapplication.data.repo.InventorySyncRepository;
import com.example.myapplication.data.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncViewModel_Factory implements Factory<SyncViewModel> {
  private final Provider<SettingsRepository> settingsRepoProvider;

  private final Provider<InventorySyncRepository> inventorySyncRepoProvider;

  private SyncViewModel_Factory(Provider<SettingsRepository> settingsRepoProvider,
      Provider<InventorySyncRepository> inventorySyncRepoProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.inventorySyncRepoProvider = inventorySyncRepoProvider;
  }

  @Override
  public SyncViewModel get() {
    // Both providers are asked anew on each call and no instance is cached here, so a second get
    // yields a separate SyncViewModel.
    return newInstance(settingsRepoProvider.get(), inventorySyncRepoProvider.get());
  }

  public static SyncViewModel_Factory create(
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<InventorySyncRepository> inventorySyncRepoProvider) {
    return new SyncViewModel_Factory(settingsRepoProvider, inventorySyncRepoProvider);
  }

  public static SyncViewModel newInstance(SettingsRepository settingsRepo,
      InventorySyncRepository inventorySyncRepo) {
    return new SyncViewModel(settingsRepo, inventorySyncRepo);
  }
}
