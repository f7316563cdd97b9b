/*
 * Wraps BookingDetailsModule.providePoiDataSource as a Factory. On each get() it reads the
 * renderer map, calls the module method and rejects a null result. No instance is stored here, so
 * every get() yields a new RecyclerDataSource. Any reuse across the screen comes from the code
 * that wraps this factory.
 */
package com.nordanex.thor.screens.booking.details;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public BookingDetailsModule_ProvidePoiDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // If the module method returned null, checkNotNull would throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(BookingDetailsModule.providePoiDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingDetailsModule_ProvidePoiDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new BookingDetailsModule_ProvidePoiDataSourceFactory(rendererProvider);
  }

  /**
   * Same path as get() for a caller that passes the renderer map itself.
   */
  public static RecyclerDataSource proxyProvidePoiDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(BookingDetailsModule.providePoiDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
