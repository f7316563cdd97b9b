/*
 * Wires the vehicle-brands list. It contributes VehicleBrandRenderer into the renderer map, and
 * builds one RecyclerDataSource from that map for each screen component.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class VehicleBrandsScreenModule {

    @Provides
    @ScreenScope
    static RecyclerDataSource provideRecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * Adds the brand renderer to the map passed to provideRecyclerDataSource, without needing a
     * hand-written provider.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindRepoRenderer(VehicleBrandRenderer vehicleBrandRenderer);

}
