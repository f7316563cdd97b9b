/*
 * Binds the selection screen's list pieces. The presenter serves as the listener for navigation
 * rows. One screen-scoped RecyclerDataSource is built from a map of item renderers, and the
 * section renderer and the navigation renderer are both contributed to that map.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.base.renderers.ListNavigationRenderer;
import com.nordanex.thor.base.renderers.ListSectionRenderer;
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
public abstract class SettingsSelectionModule {

    /**
     * Within this screen, any request for a ListNavigationListener gets the
     * SettingsSelectionPresenter, so row taps reach the presenter.
     */
    @Binds
    abstract ListNavigationRenderer.ListNavigationListener bindListNavigationListener(SettingsSelectionPresenter presenter);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer){
        return new RecyclerDataSource(renderer);
    }

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindListSectionRenderer(ListSectionRenderer renderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindSettingSelectorRenderer(ListNavigationRenderer renderer);
}
