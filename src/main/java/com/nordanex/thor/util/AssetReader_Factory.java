/*
 * Dagger factory for AssetReader. It keeps the context provider and resolves it anew each time
 * get() builds a reader.
 */
package com.nordanex.thor.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AssetReader on each get(); sharing comes from the binding's scope.
 */
public final class AssetReader_Factory implements Factory<AssetReader> {
  private final Provider<Context> contextProvider;

  public AssetReader_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetReader get() {
    return new AssetReader(contextProvider.get());
  }

  /**
   * Static creator that stores the provider without resolving it.
   */
  public static AssetReader_Factory create(
      Provider<Context> contextProvider) {
    return new AssetReader_Factory(contextProvider);
  }
}
