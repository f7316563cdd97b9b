/*
 * Dagger factory for the Moshi binding; each get() runs provideMoshi, which builds a new Moshi, so
 * one shared instance depends on the binding's singleton scope.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ServiceModule.provideMoshi on each get(); a null result is rejected.
 */
public final class ServiceModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * The factory holds no state, so create always returns this eager instance.
   */
  private static final ServiceModule_ProvideMoshiFactory INSTANCE = new ServiceModule_ProvideMoshiFactory();

  @Override
  public Moshi get() {
    return Preconditions.checkNotNull(ServiceModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideMoshiFactory create() {
    return INSTANCE;
  }
}
