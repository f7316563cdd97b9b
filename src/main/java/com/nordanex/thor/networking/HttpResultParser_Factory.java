/*
 * Dagger factory that gives HttpResultParser its single dependency, the LocalisationService, taken
 * from the held provider.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new HttpResultParser on each get(); sharing comes from the binding's scope.
 */
public final class HttpResultParser_Factory implements Factory<HttpResultParser> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public HttpResultParser_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public HttpResultParser get() {
    // Only the provider is stored and the service is fetched at each get(), so a scoped binding
    // hands every parser the same instance and an unscoped one a new one.
    return new HttpResultParser(localisationServiceProvider.get());
  }

  public static HttpResultParser_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new HttpResultParser_Factory(localisationServiceProvider);
  }
}
