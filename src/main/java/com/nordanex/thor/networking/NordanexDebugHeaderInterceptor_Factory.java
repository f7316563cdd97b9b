/*
 * Dagger factory that supplies the debug header interceptor, the second one provideOkHttp adds to
 * the client, building it from a Context provider.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NordanexDebugHeaderInterceptor on each get(); sharing comes from the binding's
 * scope.
 */
public final class NordanexDebugHeaderInterceptor_Factory implements Factory<NordanexDebugHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public NordanexDebugHeaderInterceptor_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NordanexDebugHeaderInterceptor get() {
    // Only the provider is stored and the Context is fetched at each get(), so the factory keeps
    // no Context of its own between calls.
    return new NordanexDebugHeaderInterceptor(contextProvider.get());
  }

  public static NordanexDebugHeaderInterceptor_Factory create(
      Provider<Context> contextProvider) {
    return new NordanexDebugHeaderInterceptor_Factory(contextProvider);
  }
}
