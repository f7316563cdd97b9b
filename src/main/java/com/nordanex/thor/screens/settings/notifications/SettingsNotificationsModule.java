/*
 * Wires the notifications settings screen. It routes settings-group events to the presenter,
 * builds one scoped RecyclerDataSource from the renderer map, and adds
 * ListItemSettingsGroupRenderer to that map.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer;
import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class SettingsNotificationsModule {

    /**
     * Anyone asking for a ListItemSettingsGroupListener receives the
     * SettingsNotificationsPresenter, so the settings-group renderer reports its events to that
     * presenter.
     */
    @Binds
    abstract ListItemSettingsGroupRenderer.ListItemSettingsGroupListener bindSettingsListener(SettingsNotificationsPresenter presenter);

    /**
     * Scoped, so all consumers in one screen component share one data source. It is built from
     * every renderer contributed to the map.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    /**
     * Adds the settings-group renderer to the map passed to provideDataSource.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindListItemSettingsGroupRenderer(ListItemSettingsGroupRenderer implementation);

}
