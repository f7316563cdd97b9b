/*
 * Supplies the paged RecyclerView data source by resolving the renderer map and passing it to the
 * coupon list module's provideDataSource, and fails on a null result.
 */
package com.nordanex.thor.screens.coupon.list;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CouponListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  /**
   * The map pairs String keys with ItemRenderer values; it is resolved afresh on each get call
   * rather than cached here.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public CouponListScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    return Preconditions.checkNotNull(CouponListScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new CouponListScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Takes an already built renderer map and applies the same null check as get, throwing
   * NullPointerException if the module returns null.
   */
  public static RecyclerPagedDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(CouponListScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
