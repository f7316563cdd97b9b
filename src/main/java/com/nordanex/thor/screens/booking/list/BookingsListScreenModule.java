/*
 * Supplies the booking list's RecyclerDataSource, built from a String-keyed map of item renderers,
 * and contributes BookingRenderer into that map. @ScreenScope gives one data source per screen
 * component, shared by whoever injects it.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@Module
public abstract class BookingsListScreenModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer){
        return new RecyclerDataSource(renderer);
    }

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindBookingRenderer(BookingRenderer renderer);

}
