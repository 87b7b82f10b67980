/*
 * Dagger factory that builds a CatalogRepository from the database and an InventorySyncRepository.
 * Each get call fetches both dependencies from their providers and returns a new repository, since
 * the factory keeps no instance.
 */
package com.example.myapplication.data.repo;

import com.example.myapplication.data.local.AppDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
  private final Provider<AppDb> dbProvider;

  private final Provider<InventorySyncRepository> syncRepoProvider;

  private CatalogRepository_Factory(Provider<AppDb> dbProvider,
      Provider<InventorySyncRepository> syncRepoProvider) {
    this.dbProvider = dbProvider;
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public CatalogRepository get() {
    return newInstance(dbProvider.get(), syncRepoProvider.get());
  }

  public static CatalogRepository_Factory create(Provider<AppDb> dbProvider,
      Provider<InventorySyncRepository> syncRepoProvider) {
    return new CatalogRepository_Factory(dbProvider, syncRepoProvider);
  }

  // Static path for direct construction when both instances are already in hand, bypassing the
  // providers; get delegates here.
  public static CatalogRepository newInstance(AppDb db, InventorySyncRepository syncRepo) {
    return new CatalogRepository(db, syncRepo);
  }
}
