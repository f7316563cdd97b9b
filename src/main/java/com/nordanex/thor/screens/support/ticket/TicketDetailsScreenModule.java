/*
 * Wires the ticket details list. It provides one RecyclerDataSource per screen scope, built from a
 * String-keyed map of item renderers, and contributes TicketMessageRenderer to that map.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class TicketDetailsScreenModule {


    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    /**
     * Adds TicketMessageRenderer to the renderer map that provideDataSource hands to the
     * RecyclerDataSource constructor.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindTicketMessageRenderer(TicketMessageRenderer renderer);
}
