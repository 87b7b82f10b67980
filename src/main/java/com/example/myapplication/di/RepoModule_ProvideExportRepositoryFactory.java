/*
 * Supplies ExportRepository from two dependencies, the AppDb and the ExportApi, each taken from
 * its own provider and passed to RepoModule.INSTANCE.provideExportRepository. This brings the
 * database chain and the Retrofit-based API chain together in one object.
 */
package com.example.myapplication.di;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.remote.export.ExportApi;
import com.example.myapplication.data.repo.ExportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepoModule_ProvideExportRepositoryFactory implements Factory<ExportRepository> {
  private final Provider<AppDb> dbProvider;

  private final Provider<ExportApi> exportApiProvider;

  private RepoModule_ProvideExportRepositoryFactory(Provider<AppDb> dbProvider,
      Provider<ExportApi> exportApiProvider) {
    this.dbProvider = dbProvider;
    this.exportApiProvider = exportApiProvider;
  }

  @Override
  public ExportRepository get() {
    // Both providers are queried on every get(), database first and then the API, in the same
    // order as the module method's parameters.
    return provideExportRepository(dbProvider.get(), exportApiProvider.get());
  }

  public static RepoModule_ProvideExportRepositoryFactory create(Provider<AppDb> dbProvider,
      Provider<ExportApi> exportApiProvider) {
    return new RepoModule_ProvideExportRepositoryFactory(dbProvider, exportApiProvider);
  }

  public static ExportRepository provideExportRepository(AppDb db, ExportApi exportApi) {
    // checkNotNullFromProvides makes a null repository from the module fail here rather than at
    // the places it is injected.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideExportRepository(db, exportApi));
  }
}
