/*
 * Brings the static NetworkModule.provideBaseUrl into the graph, taking its Context from the held
 * provider; the result is the value bound under the base_url name.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls NetworkModule.provideBaseUrl on each get(); a null result is rejected.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBaseUrlFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The resource is read again on every call, since nothing is cached here.
    return Preconditions.checkNotNull(NetworkModule.provideBaseUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideBaseUrlFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(contextProvider);
  }
}
