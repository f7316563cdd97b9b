/*
 * Supplies the images RecyclerDataSource by passing a renderer map into
 * LocationScreenModule.provideImagesDataSource and rejecting a null result. get() pulls the map
 * from the provider on each call, while the static proxy method takes a map the caller already
 * holds; both paths end in the same null check.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationScreenModule_ProvideImagesDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Resolved on every get(), so the factory keeps no renderer map of its own between calls.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationScreenModule_ProvideImagesDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws with this message if the module method returns null, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
            LocationScreenModule.provideImagesDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationScreenModule_ProvideImagesDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationScreenModule_ProvideImagesDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvideImagesDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
            LocationScreenModule.provideImagesDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
