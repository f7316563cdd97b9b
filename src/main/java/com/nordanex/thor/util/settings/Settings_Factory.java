/*
 * Dagger factory for Settings. It keeps the context provider and passes the provider's current
 * value to the constructor on each get().
 */
package com.nordanex.thor.util.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Settings on each get(); sharing comes from the binding's scope.
 */
public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> appContextProvider;

  public Settings_Factory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Settings get() {
    return new Settings(appContextProvider.get());
  }

  /**
   * Static creator that only stores the provider.
   */
  public static Settings_Factory create(
      Provider<Context> appContextProvider) {
    return new Settings_Factory(appContextProvider);
  }
}
