/*
 * Creates a DuskyPrivateRequester around the DuskyPrivateService taken from the stored provider,
 * building a new requester on every get().
 */
package com.nordanex.thor.data.dusky_private;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuskyPrivateRequester_Factory implements Factory<DuskyPrivateRequester> {
  private final Provider<DuskyPrivateService> serviceProvider;

  public DuskyPrivateRequester_Factory(Provider<DuskyPrivateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DuskyPrivateRequester get() {
    // The service is fetched from its provider on each call, not once when the factory is built.
    return new DuskyPrivateRequester(serviceProvider.get());
  }

  public static DuskyPrivateRequester_Factory create(Provider<DuskyPrivateService> serviceProvider) {
    return new DuskyPrivateRequester_Factory(serviceProvider);
  }
}
