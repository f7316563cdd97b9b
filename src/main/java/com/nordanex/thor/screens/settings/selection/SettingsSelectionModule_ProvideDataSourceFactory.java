/*
 * Turns SettingsSelectionModule.provideDataSource into a Factory. get resolves the renderer map
 * and passes it to the module method. proxyProvideDataSource does the same for a caller that
 * already holds the map. Both reject a null result with checkNotNull, because the provider method
 * is not marked @Nullable.
 */
package com.nordanex.thor.screens.settings.selection;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SettingsSelectionModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Supplies the map of item renderers that the data source uses to draw each kind of list item.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SettingsSelectionModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // No caching happens here: each direct get builds a new RecyclerDataSource, so sharing one per
    // screen depends on the scoped provider that wraps this factory.
    return Preconditions.checkNotNull(SettingsSelectionModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsSelectionModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SettingsSelectionModule_ProvideDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    // Same null check as get, but it uses the map passed in rather than resolving one from the
    // Provider.
    return Preconditions.checkNotNull(SettingsSelectionModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
