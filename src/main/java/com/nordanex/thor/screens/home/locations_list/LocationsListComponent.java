/*
 * Screen-scoped Dagger subcomponent for LocationsListController, assembled from ScreenModule and
 * LocationsScreenListModule, so the scoped data source and listener are shared within one
 * controller's graph.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ScreenModule.class, LocationsScreenListModule.class})
@ScreenScope
public interface LocationsListComponent extends ScreenComponent<LocationsListController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<LocationsListController> {
	}
}
