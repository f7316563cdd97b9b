/*
 * Supplies the cards list data source: get() fetches the string-keyed renderer map from its
 * provider and hands it to the module, returning the result unchanged and keeping no copy.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Calls CardsListScreenModule.provideDataSource on each get(); a null result is rejected.
 */
public final class CardsListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * The map is looked up lazily, so constructing the factory never forces the renderers to be
   * built.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public CardsListScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Without the check a null data source would reach the caller; here it throws a
    // NullPointerException instead.
    return Preconditions.checkNotNull(CardsListScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardsListScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new CardsListScreenModule_ProvideDataSourceFactory(rendererProvider);
  }
}
