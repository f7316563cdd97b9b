/*
 * Wraps WalletSubscriptionsScreenModule.provideDataSource so Dagger can call it through a
 * Provider. get resolves the renderer map from its provider and passes it to the module method.
 * The static proxy does the same with a map the caller already holds. Both paths reject a null
 * result.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WalletSubscriptionsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public WalletSubscriptionsScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideDataSource returns null, so a null never reaches the controller or presenter.
    return Preconditions.checkNotNull(
        WalletSubscriptionsScreenModule.provideDataSource(rendererProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletSubscriptionsScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new WalletSubscriptionsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /** Proxies {@link WalletSubscriptionsScreenModule#provideDataSource(Map)}. */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    // Skips the provider and uses the caller's map directly, with the same null check as get.
    return Preconditions.checkNotNull(
        WalletSubscriptionsScreenModule.provideDataSource(renderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
