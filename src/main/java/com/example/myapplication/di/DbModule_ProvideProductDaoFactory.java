/*
 * Supplies ProductDao by taking the AppDb from its provider and passing it to
 * DbModule.INSTANCE.provideProductDao. Like the ContagemDao factory, it needs the database to be
 * resolved first.
 */
package com.example.myapplication.di;

import com.example.myapplication.data.local.AppDb;
import com.example.myapplication.data.local.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DbModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final Provider<AppDb> dbProvider;

  private DbModule_ProvideProductDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductDao get() {
    // The database is fetched on every call, and this factory keeps no DAO between calls.
    return provideProductDao(dbProvider.get());
  }

  public static DbModule_ProvideProductDaoFactory create(Provider<AppDb> dbProvider) {
    return new DbModule_ProvideProductDaoFactory(dbProvider);
  }

  public static ProductDao provideProductDao(AppDb db) {
    // checkNotNullFromProvides turns a null DAO from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideProductDao(db));
  }
}
