/*
 * Wires the search screen's extra bindings: a lifecycle task, a list item renderer, and the data
 * source built from the renderer map.
 */
package com.nordanex.thor.screens.search;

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

/**
 * Dagger module for {@link PlaceSearchController}.
 */
@dagger.Module
public abstract class SearchScreenModule {

    /**
     * Adds SearchUiManager to the Set<ScreenLifecycleTask> that the controller receives in its
     * screenLifecycleTasks field.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(SearchUiManager uiManager);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindAddressRenderer(PlaceRenderer renderer);

    /**
     * Screen scope gives one data source per component instance, shared by everything injected
     * from that component.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideRecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }
}
