/*
 * Dagger factory that wires an AuthRepository and a Context into AuthInterceptor, the interceptor
 * that NetworkModule.provideOkHttp places first in the client chain.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthInterceptor on each get(); sharing comes from the binding's scope.
 */
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AuthInterceptor_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Both providers are resolved at each call, repository before context, so each interceptor
    // gets what the bindings yield at that moment.
    return new AuthInterceptor(authRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * create only forwards to the constructor.
   */
  public static AuthInterceptor_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AuthInterceptor_Factory(authRepositoryProvider, contextProvider);
  }
}
