/*
 * Configures the location screen's dependency graph. It exposes LocationPresenter as the header
 * renderer's listener and bottom-sheet source, and adds two UI managers to the screen's lifecycle
 * task set. It also contributes six item renderers to a shared String-keyed renderer map and
 * provides three named, screen-scoped RecyclerDataSource lists built from that map.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@Module
public abstract class LocationScreenModule {

    /**
     * Binding the interface to LocationPresenter means anything asking for
     * LocationHeaderRendererListener receives the presenter, built through
     * LocationPresenter_Factory.
     */
    @Binds
    abstract LocationHeaderRendererListener bindLocationHeaderRendererListeners(LocationPresenter presenter);

    @Binds
    abstract LocationHeaderRendererBottomSheetSource bindBottomSheetStateSource(LocationPresenter presenter);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManagerTask(LocationDetailsBottomUiManager uiManager);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindLocationUiManagerTask(LocationUiManager uiManager);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindConnectorRecyclerItem(ConnectorRenderer connectorRecyclerItem);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindLocationDetailsAuthType(LocationDetailsAuthorizationTypeRenderer renderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindPoiRecyclerRenderer(PoiRenderer recyclerPoiRenderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindRecyclerImageRenderer(RecyclerImageRenderer recyclerImageRenderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> binLocationHeaderRenderer(LocationDetailsHeaderRenderer bsRenderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindTitleLabelRenderer(ListItemTitleHintRenderer titleRenderer);

    @Provides
    @ScreenScope
    @Named("LocationConnectorsDataSource")
    static RecyclerDataSource provideConnectorsDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    @Provides
    @ScreenScope
    @Named("LocationPoisDataSource")
    static RecyclerDataSource providePoiDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    @Provides
    @ScreenScope
    @Named("LocationImagesDataSource")
    static RecyclerDataSource provideImagesDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }
}
