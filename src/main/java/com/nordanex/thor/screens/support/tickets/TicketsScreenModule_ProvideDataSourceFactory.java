/*
 * Adapts TicketsScreenModule.provideDataSource to Dagger. It resolves the String-keyed map of item
 * renderers and builds the RecyclerPagedDataSource from it. A null result is turned into an
 * immediate NullPointerException.
 */
package com.nordanex.thor.screens.support.tickets;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TicketsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  /**
   * The map keys are strings and the values are renderers for RecyclerItem subtypes. The map is
   * resolved fresh on each get().
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public TicketsScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never receive a null data source.
    return Preconditions.checkNotNull(TicketsScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TicketsScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new TicketsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the renderer map and have no provider.
   */
  public static RecyclerPagedDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(TicketsScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
