/*
 * Dagger subcomponent that injects a MapController under screen scope, combining the shared screen
 * bindings with the map page bindings.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of the map page.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, MapScreenModule.class})
public interface MapComponent extends ScreenComponent<MapController> {

    // The AndroidInjector builder takes the MapController instance as a seed before build, so each
    // controller gets its own screen-scoped graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapController> {
    }
}
