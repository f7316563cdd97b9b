/*
 * Supplies InstanceDataRequester objects to Dagger, combining the instance data service and a
 * Moshi instance.
 */
package com.nordanex.thor.data.instance_data;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InstanceDataRequester on each get(); sharing comes from the binding's scope.
 */
public final class InstanceDataRequester_Factory implements Factory<InstanceDataRequester> {
  private final Provider<InstanceDataService> serviceProvider;

  private final Provider<Moshi> moshiProvider;

  public InstanceDataRequester_Factory(
      Provider<InstanceDataService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public InstanceDataRequester get() {
    // Both dependencies are resolved on every call; InstanceDataServiceModule binds the service as
    // @Singleton, so requesters share it, while Moshi's sharing depends on its own binding.
    return new InstanceDataRequester(serviceProvider.get(), moshiProvider.get());
  }

  public static InstanceDataRequester_Factory create(
      Provider<InstanceDataService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    return new InstanceDataRequester_Factory(serviceProvider, moshiProvider);
  }
}
