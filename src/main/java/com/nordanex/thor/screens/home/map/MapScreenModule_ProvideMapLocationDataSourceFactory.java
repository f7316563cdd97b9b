/*
 * Supplies the map location list's data source: each get() takes a fresh
 * MapLocationSelectItemRenderer from the provider and passes it to the module's static method, so
 * nothing is kept between calls.
 */
package com.nordanex.thor.screens.home.map;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MapScreenModule.provideMapLocationDataSource on each get(); a null result is rejected.
 */
public final class MapScreenModule_ProvideMapLocationDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Kept as a provider so the renderer is resolved only inside get(), never while the factory is
   * built.
   */
  private final Provider<MapLocationSelectItemRenderer> rendererProvider;

  public MapScreenModule_ProvideMapLocationDataSourceFactory(
      Provider<MapLocationSelectItemRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(MapScreenModule.provideMapLocationDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapScreenModule_ProvideMapLocationDataSourceFactory create(
      Provider<MapLocationSelectItemRenderer> rendererProvider) {
    return new MapScreenModule_ProvideMapLocationDataSourceFactory(rendererProvider);
  }
}
