/*
 * Creates a DuskyPublicRequester from a DuskyPublicService and a Moshi instance, taking both from
 * stored providers each time get() is called.
 */
package com.nordanex.thor.data.dusky_public;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuskyPublicRequester_Factory implements Factory<DuskyPublicRequester> {
  private final Provider<DuskyPublicService> serviceProvider;

  private final Provider<Moshi> moshiProvider;

  public DuskyPublicRequester_Factory(Provider<DuskyPublicService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DuskyPublicRequester get() {
    // Both providers are asked on every call and a new requester is returned each time; service
    // comes first, then Moshi, matching the constructor.
    return new DuskyPublicRequester(serviceProvider.get(), moshiProvider.get());
  }

  public static DuskyPublicRequester_Factory create(Provider<DuskyPublicService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    return new DuskyPublicRequester_Factory(serviceProvider, moshiProvider);
  }
}
