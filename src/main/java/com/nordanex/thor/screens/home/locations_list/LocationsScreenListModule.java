/*
 * Dagger module for the locations list: one screen-scoped RecyclerDataSource built from a renderer
 * map, a location renderer and a cutoff-message renderer added to that map, and
 * LocationsListPresenter bound as the location row listener. The data source and the listener are
 * both held once per screen scope.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class LocationsScreenListModule {
	/**
	 * Scoped, so the controller and the presenter share one data source per screen; the map passed
	 * in holds both renderers contributed below.
	 */
	@ScreenScope
	@Provides
	static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
		return new RecyclerDataSource(renderer);
	}

	//	item renderers
	@Binds
	@IntoMap
	abstract ItemRenderer<? extends RecyclerItem> bindLocationRecyclerItemRenderer(
			LocationRecyclerItemRenderer locationRecyclerItemRenderer);

	/**
	 * Second map entry, so the list can also show the cutoff message row beside location rows.
	 */
	@Binds
	@IntoMap
	abstract ItemRenderer<? extends RecyclerItem> bindListItemMoreRenderer(
			ListItemCutoffCardMessageRenderer listItemDetailsRenderer);

	// Item listeners
	@ScreenScope
	@Binds
	abstract LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener bindLocationItemListener(
			LocationsListPresenter presenter);
}
