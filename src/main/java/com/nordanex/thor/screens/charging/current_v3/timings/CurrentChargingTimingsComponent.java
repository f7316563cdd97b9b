/*
 * Declares the screen-scoped Dagger subcomponent that injects a CurrentChargingTimingsController,
 * drawing bindings from both ScreenModule and CurrentChargingTimingsModule.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CurrentChargingTimingsModule.class})
public interface CurrentChargingTimingsComponent extends ScreenComponent<CurrentChargingTimingsController> {

  // The builder adds nothing of its own, so the controller is the only instance seeded into this
  // graph.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CurrentChargingTimingsController> {

  }
}
