/*
 * Supplies the RecyclerPagedDataSource for the past-sessions screen by passing the renderer map,
 * keyed by String, to PastSessionsScreenModule.provideDataSource. get() resolves the map and
 * delegates to proxyProvideDataSource.
 */
package com.nordanex.thor.screens.session.list;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PastSessionsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
    private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

    public PastSessionsScreenModule_ProvideDataSourceFactory(
            Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override
    public RecyclerPagedDataSource get() {
        return proxyProvideDataSource(rendererProvider.get());
    }

    /**
     * Static entry point that forwards to the constructor.
     */
    public static PastSessionsScreenModule_ProvideDataSourceFactory create(
            Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
        return new PastSessionsScreenModule_ProvideDataSourceFactory(rendererProvider);
    }

    public static RecyclerPagedDataSource proxyProvideDataSource(
            Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        // The module method is not marked @Nullable, so a null result throws a
        // NullPointerException with this message here rather than handing null on to the
        // controller or the presenter.
        return Preconditions.checkNotNull(PastSessionsScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
