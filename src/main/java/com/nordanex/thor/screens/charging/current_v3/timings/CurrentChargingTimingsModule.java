package com.nordanex.thor.screens.charging.current_v3.timings;

import dagger.Module;

/**
 * The current charging timings tab has no bindings of its own beyond ScreenModule.
 */
@Module
public abstract class CurrentChargingTimingsModule {
}
