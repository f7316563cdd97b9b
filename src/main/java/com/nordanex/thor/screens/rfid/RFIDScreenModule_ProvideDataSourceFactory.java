/*
 * Wraps RFIDScreenModule.provideDataSource as a factory. get() resolves the renderer map and
 * builds a RecyclerDataSource from it. If the module method returns null, get() throws a
 * NullPointerException with the given message.
 */
package com.nordanex.thor.screens.rfid;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RFIDScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public RFIDScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  // Every call builds a new data source; this class holds no cached instance, so the module's
  // screen scope is applied outside this class.
  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(RFIDScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RFIDScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new RFIDScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  // Takes a map that is already resolved, for callers holding the renderers directly, and applies
  // the same null check as get().
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(RFIDScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
