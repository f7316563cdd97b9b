/*
 * Exposes SearchScreenModule.provideRecyclerDataSource as a Factory. It feeds the method the
 * renderer map from a provider and rejects a null result.
 */
package com.nordanex.thor.screens.search;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SearchScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SearchScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Each call fetches the map and calls the module method again. This class caches nothing, so
    // the screen-scope reuse is applied outside it. A null return throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        SearchScreenModule.provideRecyclerDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SearchScreenModule_ProvideRecyclerDataSourceFactory(rendererProvider);
  }

  /**
   * Same check as get, for a caller that already holds the map, so no provider is involved.
   */
  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        SearchScreenModule.provideRecyclerDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
