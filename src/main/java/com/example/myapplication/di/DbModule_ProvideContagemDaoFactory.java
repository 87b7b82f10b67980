/*
 * Supplies ContagemDao by asking the AppDb provider for the database and passing it to
 * DbModule.INSTANCE.provideContagemDao. The DAO can only be built after an AppDb is available, so
 * this factory sits on top of the AppDb chain.
 */
package com.example.myapplication.di;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.local.ContagemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DbModule_ProvideContagemDaoFactory implements Factory<ContagemDao> {
  private final Provider<AppDb> dbProvider;

  private DbModule_ProvideContagemDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ContagemDao get() {
    return provideContagemDao(dbProvider.get());
  }

  public static DbModule_ProvideContagemDaoFactory create(Provider<AppDb> dbProvider) {
    return new DbModule_ProvideContagemDaoFactory(dbProvider);
  }

  public static ContagemDao provideContagemDao(AppDb db) {
    // A null DAO returned by the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideContagemDao(db));
  }
}
