/*
 * Wraps DuskyPublicServiceModule's provider method as a Dagger Factory. get() fetches Retrofit
 * from its provider, builds the service through the module and rejects a null result. The static
 * proxy method does the same null-checked call with a Retrofit the caller passes in.
 */
package com.nordanex.thor.data.dusky_public;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory implements Factory<DuskyPublicService> {
  private final Provider<Retrofit> retrofitProvider;

  public DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuskyPublicService get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message; a non-null service is returned as is.
    return Preconditions.checkNotNull(DuskyPublicServiceModule.provideDuskyPublicService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory(retrofitProvider);
  }

  /**
   * The caller provides the Retrofit here instead of a provider; the null handling matches get().
   */
  public static DuskyPublicService proxyProvideDuskyPublicService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DuskyPublicServiceModule.provideDuskyPublicService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
