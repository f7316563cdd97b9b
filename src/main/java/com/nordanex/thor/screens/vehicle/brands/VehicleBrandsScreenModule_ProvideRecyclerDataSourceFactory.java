/*
 * Supplies RecyclerDataSource by calling VehicleBrandsScreenModule.provideRecyclerDataSource with
 * the renderer map, and refuses null results.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Invokes the module method again on each call, with no caching at this level. A null result
    // throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(VehicleBrandsScreenModule.provideRecyclerDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }

  /**
   * Performs the same creation and null check for a caller that already holds the renderer map and
   * has no provider.
   */
  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(VehicleBrandsScreenModule.provideRecyclerDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
