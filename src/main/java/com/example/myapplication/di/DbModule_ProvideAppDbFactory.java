/*
 * Supplies AppDb to Dagger: get() takes a Context from its provider and passes it to
 * DbModule.INSTANCE.provideAppDb, and the result is then null-checked.
 */
package com.example.myapplication.di;

import android.content.Context;

import com.example.myapplication.data.local.AppDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DbModule_ProvideAppDbFactory implements Factory<AppDb> {
  private final Provider<Context> contextProvider;

  private DbModule_ProvideAppDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    // Each call goes through provideAppDb, and this factory caches nothing, so any reuse of one
    // database object has to come from scoping set up outside it.
    return provideAppDb(contextProvider.get());
  }

  public static DbModule_ProvideAppDbFactory create(Provider<Context> contextProvider) {
    return new DbModule_ProvideAppDbFactory(contextProvider);
  }

  public static AppDb provideAppDb(Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideAppDb(context));
  }
}
