/*
 * Contributes ListItemTitleRenderer as an entry in the map of ItemRenderer bindings that Dagger
 * assembles across modules, binding the interface type to that concrete renderer.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class GlobalRendererBindingModule {

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindListItemTitleRenderer(ListItemTitleRenderer renderer);
}
