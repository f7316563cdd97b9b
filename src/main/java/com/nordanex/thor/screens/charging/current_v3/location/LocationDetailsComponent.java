/*
 * Declares the per-screen Dagger subcomponent of the location tab, whose graph joins ScreenModule
 * with LocationDetailsScreenModule and keeps @ScreenScope bindings for the life of one component.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of the location tab of the current charging screen.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, LocationDetailsScreenModule.class})
public interface LocationDetailsComponent extends ScreenComponent<LocationDetailsController> {

    // Empty because AndroidInjector.Builder already supplies seedInstance and build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationDetailsController> {
    }
}
