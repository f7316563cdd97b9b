/*
 * Supplies the screen-scoped PageFactory of the current charging screen from that screen's init
 * data.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the current charging screen: its tabs depend on whether limits are enabled.
 */
@Module
public abstract class CurrentChargingV3ScreenModule {

    @ScreenScope
    @Provides
    static PageFactory providePageFactory(CurrentChargingV3Controller.CurrentChargingV3InitData initObj) {
        // The limits flag is read once, when the scoped factory is built.
        return new CurrentChargingV3PageFactory(initObj.getAreLimitsEnabled());
    }
}
