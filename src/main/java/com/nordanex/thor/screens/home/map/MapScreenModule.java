/*
 * Two RecyclerDataSource bindings of the same type coexist here only because each carries its own
 * @Named qualifier; the map type source draws on the whole renderer map, while the location source
 * is built around one renderer.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Collections;
import java.util.Map;

import javax.inject.Named;

/**
 * Bindings of the map page: the map type list, the list of overlapping locations to pick from and
 * the UI manager.
 */
@Module
public abstract class MapScreenModule {

    @ScreenScope
    @Provides
    @Named("MapTypeSource")
    static RecyclerDataSource provideMapTypeDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        // Screen-scoped, so the presenter and the controller of one map page share this source.
        return new RecyclerDataSource(renderer);
    }

    /**
     * The location picker list holds only locations, so it has its own single-renderer source.
     */
    @ScreenScope
    @Provides
    @Named("MapLocationSource")
    static RecyclerDataSource provideMapLocationDataSource(MapLocationSelectItemRenderer renderer) {
        // A one-entry immutable map keyed "Location", so this source holds no other renderer.
        return new RecyclerDataSource(Collections.<String, ItemRenderer<? extends RecyclerItem>>singletonMap("Location", renderer));
    }

    /**
     * Adds MapTypeRenderer to the renderer map that provideMapTypeDataSource receives.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindMapTypeRenderer(MapTypeRenderer renderer);

    /**
     * Rows of the location picker report their taps to MapPresenter through this binding.
     */
    @Binds
    abstract MapLocationSelectionListener bindMapLocationSelectionListener(MapPresenter presenter);

    /**
     * Joins the lifecycle task set that MapController receives as its screen lifecycle tasks.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(MapUiManager uiManager);
}
