/*
 * Adapts the static provider method in InstanceDataServiceModule to Dagger's Factory interface,
 * fetching Retrofit from its provider on each call.
 */
package com.nordanex.thor.data.instance_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls InstanceDataServiceModule.provideInstanceDataService on each get(); a null result is
 * rejected.
 */
public final class InstanceDataServiceModule_ProvideInstanceDataServiceFactory implements Factory<InstanceDataService> {
  private final Provider<Retrofit> retrofitProvider;

  public InstanceDataServiceModule_ProvideInstanceDataServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstanceDataService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so the graph never hands out a null service.
    return Preconditions.checkNotNull(InstanceDataServiceModule.provideInstanceDataService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InstanceDataServiceModule_ProvideInstanceDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider; nothing is resolved until get().
    return new InstanceDataServiceModule_ProvideInstanceDataServiceFactory(retrofitProvider);
  }
}
