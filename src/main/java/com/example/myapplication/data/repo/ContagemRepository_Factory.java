/*
 * Dagger factory for ContagemRepository, whose only dependency is a ContagemDao; each get asks the
 * provider for a DAO and builds a fresh repository.
 */
package com.example.myapplication.data.repo;

import com.example.myapplication.data.local.ContagemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContagemRepository_Factory implements Factory<ContagemRepository> {
  private final Provider<ContagemDao> daoProvider;

  // Private, so callers obtain factories through create, which keeps construction in one place.
  private ContagemRepository_Factory(Provider<ContagemDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ContagemRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ContagemRepository_Factory create(Provider<ContagemDao> daoProvider) {
    return new ContagemRepository_Factory(daoProvider);
  }

  public static ContagemRepository newInstance(ContagemDao dao) {
    return new ContagemRepository(dao);
  }
}
