/*
 * Supplies the OkHttpClient: it gets a BranchRoutingInterceptor from its provider and passes it to
 * NetworkModule.INSTANCE.provideOkHttpClient. BranchRoutingInterceptor_Factory builds that
 * interceptor type from a SettingsRepository, which links settings to the HTTP client setup.
 */
package com.example.myapplication.di;

import com.example.myapplication.net.BranchRoutingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<BranchRoutingInterceptor> branchInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      Provider<BranchRoutingInterceptor> branchInterceptorProvider) {
    this.branchInterceptorProvider = branchInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the module method runs, so if creating it fails, no
    // client is built.
    return provideOkHttpClient(branchInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<BranchRoutingInterceptor> branchInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(branchInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(BranchRoutingInterceptor branchInterceptor) {
    // A null client from the module method throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(branchInterceptor));
  }
}
