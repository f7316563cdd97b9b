/*
 * Supplies the invoices screen's RecyclerPagedDataSource by handing a map of string-keyed item
 * renderers to InvoicesScreenModule.provideDataSource. Both get() and proxyProvideDataSource
 * refuse a null result, so anything that receives this data source can rely on it being non-null.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public InvoicesScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    // The renderer map is fetched anew on every call. If provideDataSource returns null,
    // checkNotNull throws NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoicesScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new InvoicesScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Same null check as get(), but for a caller that already holds the renderer map and so needs no
   * provider.
   */
  public static RecyclerPagedDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(InvoicesScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
