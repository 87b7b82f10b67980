/*
 * Supplies ExportApi to Dagger: each get() pulls a Retrofit from the injected provider and hands
 * it to ApiModule.INSTANCE.provideExportApi. The static create and provideExportApi methods let
 * callers build the factory, or call the module method directly, without holding an instance.
 */
package com.example.myapplication.di;

import com.example.myapplication.data.remote.export.ExportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExportApiFactory implements Factory<ExportApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideExportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExportApi get() {
    return provideExportApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideExportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideExportApiFactory(retrofitProvider);
  }

  public static ExportApi provideExportApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExportApi(retrofit));
  }
}
