/*
 * Dagger factory that supplies the error message interceptor, the last one provideOkHttp adds to
 * the client, building it from a Moshi instance and the LocalisationService.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.localisation.LocalisationService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NordanexErrorMessageInterceptor on each get(); sharing comes from the binding's
 * scope.
 */
public final class NordanexErrorMessageInterceptor_Factory implements Factory<NordanexErrorMessageInterceptor> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public NordanexErrorMessageInterceptor_Factory(
      Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public NordanexErrorMessageInterceptor get() {
    // Moshi is resolved before LocalisationService, matching the constructor's parameter order.
    // Both are fetched anew at each call, so sharing follows each binding's scope.
    return new NordanexErrorMessageInterceptor(moshiProvider.get(), localisationServiceProvider.get());
  }

  public static NordanexErrorMessageInterceptor_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new NordanexErrorMessageInterceptor_Factory(moshiProvider, localisationServiceProvider);
  }
}
