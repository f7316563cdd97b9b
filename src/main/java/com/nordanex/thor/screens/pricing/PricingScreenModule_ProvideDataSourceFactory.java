/*
 * Supplies the RecyclerDataSource for Dagger by passing the renderer map from its Provider to
 * PricingScreenModule.provideDataSource and rejecting a null result. get() fetches the map through
 * the provider graph, while proxyProvideDataSource takes a map from a caller that already holds
 * one.
 */
package com.nordanex.thor.screens.pricing;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PricingScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public PricingScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Because the method is not marked @Nullable, checkNotNull throws a NullPointerException with
    // this message if provideDataSource returns null.
    return Preconditions.checkNotNull(
        PricingScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PricingScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new PricingScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Applies the same null check as get(), but uses the map passed in rather than fetching it.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        PricingScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
