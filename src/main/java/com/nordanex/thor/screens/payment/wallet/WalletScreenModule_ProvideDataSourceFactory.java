/*
 * Dagger factory for the wallet RecyclerDataSource. It delegates to
 * WalletScreenModule.provideDataSource with the renderer map from its provider and rejects a null
 * result.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WalletScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public WalletScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Each call runs the module method again. Because the binding is not marked @Nullable,
    // Preconditions.checkNotNull throws with this message if that method returns null.
    return Preconditions.checkNotNull(
        WalletScreenModule.provideDataSource(rendererProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new WalletScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Variant that takes an already built renderer map instead of a provider and applies the same
   * null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        WalletScreenModule.provideDataSource(renderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
