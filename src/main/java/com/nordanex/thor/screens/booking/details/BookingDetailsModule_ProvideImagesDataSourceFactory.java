/*
 * Wraps BookingDetailsModule.provideImagesDataSource as a Factory. get() reads the renderer map
 * from its provider, calls the module method and rejects a null result. The factory caches
 * nothing, so each get() builds a new RecyclerDataSource. Keeping one per screen is left to
 * whatever wraps this factory.
 */
package com.nordanex.thor.screens.booking.details;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvideImagesDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public BookingDetailsModule_ProvideImagesDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(BookingDetailsModule.provideImagesDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingDetailsModule_ProvideImagesDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new BookingDetailsModule_ProvideImagesDataSourceFactory(rendererProvider);
  }

  /**
   * Makes the same call and check without a provider, for callers that already hold the renderer
   * map.
   */
  public static RecyclerDataSource proxyProvideImagesDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(BookingDetailsModule.provideImagesDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
