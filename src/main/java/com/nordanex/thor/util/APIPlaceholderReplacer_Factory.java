/*
 * Dagger factory for APIPlaceholderReplacer. It holds one provider per constructor argument and
 * resolves both anew on every get(), so each call builds a replacer from whatever the providers
 * return at that moment.
 */
package com.nordanex.thor.util;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new APIPlaceholderReplacer on each get(); sharing comes from the binding's scope.
 */
public final class APIPlaceholderReplacer_Factory implements Factory<APIPlaceholderReplacer> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  public APIPlaceholderReplacer_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
  }

  @Override
  public APIPlaceholderReplacer get() {
    // The arguments are in the Kotlin constructor's order: the auth repository first, then the
    // dusky private repository.
    return new APIPlaceholderReplacer(authRepositoryProvider.get(), duskyPrivateRepositoryProvider.get());
  }

  /**
   * Static creator that only wraps the two providers and resolves neither.
   */
  public static APIPlaceholderReplacer_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    return new APIPlaceholderReplacer_Factory(authRepositoryProvider, duskyPrivateRepositoryProvider);
  }
}
