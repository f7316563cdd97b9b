/*
 * Wraps LanguageScreenModule.provideDataSource as a Dagger factory. get reads the renderer map
 * from its provider, calls the module method and rejects a null result. proxyProvideDataSource
 * does the same for a caller that already holds the map.
 */
package com.nordanex.thor.screens.language;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LanguageScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LanguageScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Nothing is cached here: each get calls the module method, which constructs a new
    // RecyclerDataSource. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(LanguageScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LanguageScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LanguageScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Skips the provider and uses the given map directly, with the same null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(LanguageScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
