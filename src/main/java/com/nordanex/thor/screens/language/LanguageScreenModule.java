/*
 * Wires the language list. LanguageRenderer is added to a map of item renderers, and one
 * RecyclerDataSource per screen scope is built from that map.
 */
package com.nordanex.thor.screens.language;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class LanguageScreenModule {

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindLanguageRenderer(LanguageRenderer renderer);

    /**
     * Scoped, so each component builds one data source and returns it for every later request.
     */
    @Provides
    @ScreenScope
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

}
