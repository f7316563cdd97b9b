/*
 * Supplies the recycler data source. Each get call reads the renderer map from its provider and
 * hands it to the module method. If the result is null, a NullPointerException with the given
 * message is thrown.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PaymentCardDetailsModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Holds the map of string keys to item renderers; get passes the provided map straight to the
   * module method.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public PaymentCardDetailsModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardDetailsModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new PaymentCardDetailsModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Direct variant taking the map itself instead of a Provider, with the same null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
