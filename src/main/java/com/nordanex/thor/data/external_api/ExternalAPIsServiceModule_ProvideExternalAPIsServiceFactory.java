/*
 * Adapts the static provider method in ExternalAPIsServiceModule to Dagger's Factory interface,
 * fetching Retrofit from its provider on each call.
 */
package com.nordanex.thor.data.external_api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls ExternalAPIsServiceModule.provideExternalAPIsService on each get(); a null result is
 * rejected.
 */
public final class ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory implements Factory<ExternalAPIsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalAPIsService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so the graph never hands out a null service.
    return Preconditions.checkNotNull(ExternalAPIsServiceModule.provideExternalAPIsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider; nothing is resolved until get().
    return new ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory(retrofitProvider);
  }
}
