/*
 * Supplies ExternalAPIsRequester objects to Dagger, each wrapping the service obtained from one
 * provider.
 */
package com.nordanex.thor.data.external_api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExternalAPIsRequester on each get(); sharing comes from the binding's scope.
 */
public final class ExternalAPIsRequester_Factory implements Factory<ExternalAPIsRequester> {
  private final Provider<ExternalAPIsService> serviceProvider;

  public ExternalAPIsRequester_Factory(
      Provider<ExternalAPIsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ExternalAPIsRequester get() {
    // The service is fetched on every call; whether requesters share it depends on its binding,
    // which ExternalAPIsServiceModule marks @Singleton.
    return new ExternalAPIsRequester(serviceProvider.get());
  }

  public static ExternalAPIsRequester_Factory create(
      Provider<ExternalAPIsService> serviceProvider) {
    return new ExternalAPIsRequester_Factory(serviceProvider);
  }
}
