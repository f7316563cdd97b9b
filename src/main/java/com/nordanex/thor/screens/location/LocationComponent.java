/*
 * Declares the per-screen Dagger subcomponent for LocationController, combining the shared
 * ScreenModule with LocationScreenModule under @ScreenScope. Its builder takes the
 * LocationChargerProperties out of the controller's arguments and binds it, which makes the value
 * injectable into LocationPresenter.
 */
package com.nordanex.thor.screens.location;

import android.os.Bundle;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, LocationScreenModule.class})
public interface LocationComponent extends ScreenComponent<LocationController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LocationController> {

    @Override
    public void seedInstance(LocationController controller) {
      // Runs while the injector for a controller is being created, before build(), so the
      // controller's arguments must already hold the parcelable under "location_key" at that
      // point.
      Bundle args = controller.getArgs();
      LocationChargerProperties param = args.getParcelable("location_key");
      bindLocationChargingProps(param);
    }

    @BindsInstance
    public abstract void bindLocationChargingProps(LocationChargerProperties lcp);

  }
}
