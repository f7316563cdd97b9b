/*
 * Dagger factory that turns the multibound renderer map into a RecyclerDataSource through
 * PaymentCardsModule.provideDataSource, rejecting a null result.
 */
package com.nordanex.thor.screens.payment.cards;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PaymentCardsModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Provides the whole String-keyed map of renderers, including the ones PaymentCardsModule binds
   * into it.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public PaymentCardsModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  /**
   * Each call fetches the current map and builds a new data source. A null from the module becomes
   * a NullPointerException with the message shown.
   */
  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(PaymentCardsModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardsModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new PaymentCardsModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Static variant that takes an already built map instead of a provider, with the same null
   * check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(PaymentCardsModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
