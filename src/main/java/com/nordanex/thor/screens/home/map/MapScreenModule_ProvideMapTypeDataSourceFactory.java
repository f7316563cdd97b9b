/*
 * Supplies the map type list's data source from the string-keyed renderer map; get() fetches the
 * map at call time and hands it to the module, returning whatever the module builds from it
 * without caching.
 */
package com.nordanex.thor.screens.home.map;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Calls MapScreenModule.provideMapTypeDataSource on each get(); a null result is rejected.
 */
public final class MapScreenModule_ProvideMapTypeDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Resolving the map lazily keeps construction free of work, so the factory can be created before
   * any renderer exists.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public MapScreenModule_ProvideMapTypeDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(MapScreenModule.provideMapTypeDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapScreenModule_ProvideMapTypeDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new MapScreenModule_ProvideMapTypeDataSourceFactory(rendererProvider);
  }
}
