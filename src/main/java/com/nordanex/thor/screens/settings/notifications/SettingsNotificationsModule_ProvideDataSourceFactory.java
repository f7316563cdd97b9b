/*
 * Turns SettingsNotificationsModule.provideDataSource into a Factory of RecyclerDataSource. It
 * fetches the renderer map from the stored provider on each get, builds the data source from it
 * and null-checks the result. The proxy runs the same steps on a map the caller supplies.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SettingsNotificationsModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SettingsNotificationsModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // This factory caches nothing, so each call resolves the map again and creates a new
    // RecyclerDataSource. Any single shared instance comes from the provider that wraps it. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SettingsNotificationsModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsNotificationsModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SettingsNotificationsModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Builds from a map the caller already holds, skipping the provider, with the same null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        SettingsNotificationsModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
