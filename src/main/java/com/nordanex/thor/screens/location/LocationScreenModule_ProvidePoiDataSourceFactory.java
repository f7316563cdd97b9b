/*
 * Supplies the POI RecyclerDataSource through LocationScreenModule.providePoiDataSource, failing
 * fast on a null result. get() reads the renderer map from its provider each time, while the
 * static proxy accepts a map directly and applies the same null check.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationScreenModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Only dependency; the map is fetched lazily, once per get() call.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationScreenModule_ProvidePoiDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Throws with the given message rather than handing a null data source to the screen.
    return Preconditions.checkNotNull(
            LocationScreenModule.providePoiDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationScreenModule_ProvidePoiDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationScreenModule_ProvidePoiDataSourceFactory(rendererProvider);
  }

  /**
   * Lets callers that already hold the renderer map build the data source without a provider.
   */
  public static RecyclerDataSource proxyProvidePoiDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
            LocationScreenModule.providePoiDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
