/*
 * Supplies the onboarding screen's RecyclerDataSource by passing a map of item renderers, keyed by
 * string, to OnboardingScreenModule.provideRecyclerDataSource. The get method resolves the map
 * from its provider on each call, while proxyProvideRecyclerDataSource takes a map the caller
 * already holds. Both paths refuse a null result.
 */
package com.nordanex.thor.screens.onboarding;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OnboardingScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public OnboardingScreenModule_ProvideRecyclerDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a missing data source fails here rather than at its first use.
    return Preconditions.checkNotNull(
        OnboardingScreenModule.provideRecyclerDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingScreenModule_ProvideRecyclerDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new OnboardingScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideRecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(
        OnboardingScreenModule.provideRecyclerDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
