/*
 * Wraps SimpleMenuModule.provideMultiUsersDataSource as a Factory: get() resolves the renderer map
 * from its provider and passes it to the module method. Both entry points reject a null result
 * with Preconditions.checkNotNull, which throws a NullPointerException carrying the given message.
 */
package com.nordanex.thor.screens.simple_menu;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SimpleMenuModule_ProvideMultiUsersDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SimpleMenuModule_ProvideMultiUsersDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(
        SimpleMenuModule.provideMultiUsersDataSource(rendererProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SimpleMenuModule_ProvideMultiUsersDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SimpleMenuModule_ProvideMultiUsersDataSourceFactory(rendererProvider);
  }

  /**
   * Static variant for callers that already hold the renderer map; it skips the provider but
   * applies the same null check, and each call builds a new data source.
   */
  public static RecyclerDataSource proxyProvideMultiUsersDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        SimpleMenuModule.provideMultiUsersDataSource(renderer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
