/*
 * Creates the ReactiveLocationProvider from an Android Context via
 * GpsModule.provideReactiveLocation. get resolves the context from its provider on each call,
 * create wraps that provider, and proxyProvideReactiveLocation takes a context directly.
 */
package com.nordanex.thor.gps;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class GpsModule_ProvideReactiveLocationFactory
    implements Factory<ReactiveLocationProvider> {
  private final Provider<Context> contextProvider;

  public GpsModule_ProvideReactiveLocationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // Each get call invokes the module method again with the resolved context. A null result
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        GpsModule.provideReactiveLocation(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvideReactiveLocationFactory create(Provider<Context> contextProvider) {
    return new GpsModule_ProvideReactiveLocationFactory(contextProvider);
  }

  public static ReactiveLocationProvider proxyProvideReactiveLocation(Context context) {
    // Applies the same null guard for callers that already hold a Context.
    return Preconditions.checkNotNull(
        GpsModule.provideReactiveLocation(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
