/*
 * Declares the screen-scoped subcomponent for PlaceSearchController, combining the shared
 * ScreenModule with SearchScreenModule. Its Builder takes the controller as the seed instance
 * through AndroidInjector.Builder.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SearchScreenModule.class})
public interface SearchComponent extends ScreenComponent<PlaceSearchController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaceSearchController> {
    }
}
