/*
 * Registers the RFID screen's bindings: the renderer joins a map of item renderers, that map backs
 * one screen-scoped RecyclerDataSource, and the UI manager joins the set of screen lifecycle
 * tasks.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Map;

@dagger.Module
public abstract class RFIDScreenModule {

    @IntoMap
    @Binds
    abstract ItemRenderer<? extends RecyclerItem> bindRfidRecyclerItemRenderer(RFIDRenderer renderer);

    /**
     * Screen scope lets the controller and presenter share this single data source.
     */
    @Provides
    @ScreenScope
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer){
        return new RecyclerDataSource(renderer);
    }

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(RFIDUiManager uiManager);
}
