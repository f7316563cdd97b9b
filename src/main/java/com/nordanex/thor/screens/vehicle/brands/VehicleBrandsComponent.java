/*
 * Declares a screen-scoped Dagger subcomponent that injects a VehicleBrandsController, combining
 * ScreenModule with VehicleBrandsScreenModule, which supplies the renderer map and data source.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, VehicleBrandsScreenModule.class})
public interface VehicleBrandsComponent extends ScreenComponent<VehicleBrandsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehicleBrandsController> { }

}
