/*
 * Adapts the module's static provider method to Dagger's Factory interface. get() pulls a Retrofit
 * from the stored provider, passes it to provideDuskyPrivateService and rejects a null result. The
 * static proxy method applies the same call and null check to a Retrofit the caller supplies
 * directly.
 */
package com.nordanex.thor.data.dusky_private;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory implements Factory<DuskyPrivateService> {
  private final Provider<Retrofit> retrofitProvider;

  public DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuskyPrivateService get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(DuskyPrivateServiceModule.provideDuskyPrivateService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory(retrofitProvider);
  }

  /**
   * Skips the provider, so the caller must supply the Retrofit instance; the null-result rule is
   * the same as in get().
   */
  public static DuskyPrivateService proxyProvideDuskyPrivateService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DuskyPrivateServiceModule.provideDuskyPrivateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
