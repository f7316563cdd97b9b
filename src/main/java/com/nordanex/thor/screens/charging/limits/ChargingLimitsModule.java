/*
 * Empty module with no bindings, listed in the limits subcomponent.
 */
package com.nordanex.thor.screens.charging.limits;

import dagger.Module;

@Module
public abstract class ChargingLimitsModule {
}
