/*
 * Wraps LocationScreenModule.provideConnectorsDataSource as a factory. get() fetches the renderer
 * map from its provider, calls the static module method and rejects a null result with the message
 * shown. The proxy method does the same for a map passed in directly.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationScreenModule_ProvideConnectorsDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationScreenModule_ProvideConnectorsDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Every call builds a new RecyclerDataSource. Reuse within a screen comes from the component
    // applying @ScreenScope around this factory.
    return Preconditions.checkNotNull(LocationScreenModule.provideConnectorsDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationScreenModule_ProvideConnectorsDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationScreenModule_ProvideConnectorsDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvideConnectorsDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(LocationScreenModule.provideConnectorsDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
