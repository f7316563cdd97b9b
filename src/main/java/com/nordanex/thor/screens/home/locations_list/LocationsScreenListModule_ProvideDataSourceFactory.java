/*
 * Dagger factory wrapping the static LocationsScreenListModule.provideDataSource binding, fed by a
 * provider of the renderer map.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Calls LocationsScreenListModule.provideDataSource on each get(); a null result is rejected.
 */
public final class LocationsScreenListModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationsScreenListModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // The renderer map is fetched anew on each get(), and a null from the module method throws
    // NullPointerException with this message instead of reaching the injected field.
    return Preconditions.checkNotNull(LocationsScreenListModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; any sharing of the data source comes from the scoping the
   * component places around it.
   */
  public static LocationsScreenListModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationsScreenListModule_ProvideDataSourceFactory(rendererProvider);
  }
}
