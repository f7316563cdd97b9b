/*
 * Supplies the favourites screen's RecyclerDataSource by reading the renderer map from its
 * provider and passing it to FavouriteScreenModule.provideDataSource. Both get() and the static
 * proxy wrap the result in Preconditions.checkNotNull, so if the module method ever returned null
 * the call throws with the message shown instead of handing null on, because the method is not
 * marked @Nullable.
 */
package com.nordanex.thor.screens.home.favourite;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FavouriteScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Provider of the full renderer map; the map is resolved on every get(), not at construction.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public FavouriteScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  /**
   * Keeps no instance, so each call here builds a new data source; a single shared one per screen
   * needs the scope applied around this factory.
   */
  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(FavouriteScreenModule.provideDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FavouriteScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new FavouriteScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  /**
   * Same as get() but takes an already built map, skipping the provider.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(FavouriteScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
