package com.example.myapplication.di;

import com.example.myapplication.data.remote.inventory.InventoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInventoryApiFactory implements Factory<InventoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideInventoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InventoryApi get() {
    return provideInventoryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideInventoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInventoryApiFactory(retrofitProvider);
  }

  public static InventoryApi provideInventoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideInventoryApi(retrofit));
  }
}
