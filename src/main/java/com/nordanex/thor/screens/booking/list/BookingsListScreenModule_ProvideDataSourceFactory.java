/*
 * Exposes BookingsListScreenModule.provideDataSource as a provider. get() resolves the renderer
 * map and passes it in, while proxyProvideDataSource does the same for a map already in hand.
 * Neither caches the result, so each call builds a new RecyclerDataSource unless scoping is
 * applied elsewhere.
 */
package com.nordanex.thor.screens.booking.list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingsListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public BookingsListScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive a null data source.
    return Preconditions.checkNotNull(BookingsListScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingsListScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new BookingsListScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(BookingsListScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
