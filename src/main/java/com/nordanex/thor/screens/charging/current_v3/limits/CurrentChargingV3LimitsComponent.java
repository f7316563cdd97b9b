/*
 * Subcomponent that injects a CurrentChargingV3LimitsController with the bindings of ScreenModule;
 * each ScreenScope binding exists once per subcomponent.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of the limits tab of the current charging screen.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface CurrentChargingV3LimitsComponent extends ScreenComponent<CurrentChargingV3LimitsController> {

    // The builder inherits from AndroidInjector.Builder, which takes the controller as its seed
    // instance before build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentChargingV3LimitsController> {
    }
}
