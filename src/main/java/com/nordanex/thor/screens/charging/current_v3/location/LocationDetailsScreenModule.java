/*
 * Declares the location tab's bindings: one RecyclerDataSource per screen built from the item
 * renderer map, the header and POI renderers added to that map, and the presenter serving as the
 * renderers' header listener.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

/**
 * Bindings of the location tab of the current charging screen.
 */
@Module
public abstract class LocationDetailsScreenModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindHeaderRenderer(LocationDetailsHeaderRendererV2 renderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindPoiRenderer(PoiRendererV2 renderer);

    @Binds
    abstract LocationHeaderRendererListener bindHeaderListener(LocationDetailsPresenter presenter);
}
