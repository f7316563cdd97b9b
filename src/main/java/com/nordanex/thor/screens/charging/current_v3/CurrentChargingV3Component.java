/*
 * Screen-scoped subcomponent for CurrentChargingV3Controller whose builder puts the controller's
 * init data into the graph. seedInstance reads the Parcelable stored under a fixed key in the
 * controller's args, casts it and binds it through bindInitObject. That makes it injectable, for
 * instance into the page factory provider.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CurrentChargingV3ScreenModule.class})
public interface CurrentChargingV3Component extends ScreenComponent<CurrentChargingV3Controller> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentChargingV3Controller> {
        @Override
        public void seedInstance(CurrentChargingV3Controller instance) {
            // A missing key makes getParcelable return null, which is what gets bound. A
            // Parcelable of another type fails the cast with ClassCastException.
            bindInitObject((CurrentChargingV3Controller.CurrentChargingV3InitData) instance.getArgs().getParcelable("CURRENT_CHARGING_V3_INIT_OBJ_KEY"));
        }

        @BindsInstance
        public abstract void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData initData);
    }

}
