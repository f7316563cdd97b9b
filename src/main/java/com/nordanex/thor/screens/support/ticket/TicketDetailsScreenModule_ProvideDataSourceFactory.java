/*
 * Adapts TicketDetailsScreenModule.provideDataSource to a Dagger Factory. get() resolves the
 * renderer map and builds a RecyclerDataSource from it. The static proxy does the same for a
 * caller that already holds the map. Both throw if the module returns null.
 */
package com.nordanex.thor.screens.support.ticket;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TicketDetailsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
    private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

    public TicketDetailsScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override
    public RecyclerDataSource get() {
        // Each call constructs a new RecyclerDataSource. Keeping one per screen relies on a
        // caching wrapper honouring the module's @ScreenScope.
        return Preconditions.checkNotNull(
                TicketDetailsScreenModule.provideDataSource(rendererProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TicketDetailsScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
        return new TicketDetailsScreenModule_ProvideDataSourceFactory(rendererProvider);
    }

    /** Proxies {@link TicketDetailsScreenModule#provideDataSource(Map)}. */
    public static RecyclerDataSource proxyProvideDataSource(
            Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        // Same null check as get(), applied to a map the caller supplies.
        return Preconditions.checkNotNull(
                TicketDetailsScreenModule.provideDataSource(renderer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
