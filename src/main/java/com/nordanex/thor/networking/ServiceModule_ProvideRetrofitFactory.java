/*
 * Dagger factory for Retrofit that resolves Moshi, the call factory and the base URL from its
 * providers and passes them to ServiceModule.provideRetrofit, caching nothing.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Calls ServiceModule.provideRetrofit on each get(); a null result is rejected.
 */
public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  /**
   * Holds the base_url string, the same binding the OkHttp provider factory receives.
   */
  private final Provider<String> baseUrlProvider;

  public ServiceModule_ProvideRetrofitFactory(
      Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider,
      Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in parameter order, Moshi first, so if the call factory provider
    // builds a client, that happens before the base URL is read.
    return Preconditions.checkNotNull(ServiceModule.provideRetrofit(moshiProvider.get(), callFactoryProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideRetrofitFactory create(
      Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider,
      Provider<String> baseUrlProvider) {
    return new ServiceModule_ProvideRetrofitFactory(moshiProvider, callFactoryProvider, baseUrlProvider);
  }
}
