/*
 * Dagger factory for ExportRepository, which needs the local database and the remote ExportApi.
 * get pulls one value from each provider and passes them in that order to newInstance, creating a
 * new repository each time.
 */
package com.example.myapplication.data.repo;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.remote.export.ExportApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExportRepository_Factory implements Factory<ExportRepository> {
  private final Provider<AppDb> dbProvider;

  private final Provider<ExportApi> apiProvider;

  private ExportRepository_Factory(Provider<AppDb> dbProvider, Provider<ExportApi> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExportRepository get() {
    return newInstance(dbProvider.get(), apiProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called, so creating the factory is
  // cheap.
  public static ExportRepository_Factory create(Provider<AppDb> dbProvider,
      Provider<ExportApi> apiProvider) {
    return new ExportRepository_Factory(dbProvider, apiProvider);
  }

  public static ExportRepository newInstance(AppDb db, ExportApi api) {
    return new ExportRepository(db, api);
  }
}
