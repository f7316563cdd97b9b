/*
 * Registers four current-charging subcomponents and contributes each one's builder into a
 * multibound map of AndroidInjector factories for Controller types. Because of that map, a
 * controller of one of these types can be injected by looking up its builder. Each @Binds method
 * exposes a concrete Builder as AndroidInjector.Factory<? extends Controller>, and each builder's
 * component must appear in the subcomponents list above for that binding to resolve.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CurrentChargingV3Component.class,
        CurrentChargingTimingsComponent.class,
        LocationDetailsComponent.class,
        CurrentChargingV3LimitsComponent.class
})
public abstract class CurrentChargingScreenBindingModule {

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bincCurrentChargingV3Controller(CurrentChargingV3Component.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingLimitsController(CurrentChargingV3LimitsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingTimingsController(CurrentChargingTimingsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLocationDetailsController(LocationDetailsComponent.Builder builder);

}
