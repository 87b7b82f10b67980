/*
 * Supplies ExportVm to Dagger: get fetches an ExportRepository from the held provider and hands it
 * to newInstance, which calls the ExportVm constructor; create is the only way to build the
 * factory.
 */
package com.example.myapplication.ui.export;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportVm_Factory implements Factory<ExportVm> {
  private final Provider<ExportRepository> repoProvider;

  private ExportVm_Factory(Provider<ExportRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ExportVm get() {
    return newInstance(repoProvider.get());
  }

  public static ExportVm_Factory create(Provider<ExportRepository> repoProvider) {
    return new ExportVm_Factory(repoProvider);
  }

  public static ExportVm newInstance(ExportRepository repo) {
    return new ExportVm(repo);
  }
}
