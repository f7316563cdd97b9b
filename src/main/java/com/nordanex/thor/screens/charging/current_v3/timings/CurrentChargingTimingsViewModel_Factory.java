/*
 * Supplies new CurrentChargingTimingsViewModel instances through one shared factory, since the
 * view model needs no dependencies.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import dagger.internal.Factory;

public final class CurrentChargingTimingsViewModel_Factory implements Factory<CurrentChargingTimingsViewModel> {
  /**
   * One instance is enough because the factory has no fields.
   */
  private static final CurrentChargingTimingsViewModel_Factory INSTANCE = new CurrentChargingTimingsViewModel_Factory();

  @Override
  public CurrentChargingTimingsViewModel get() {
    return new CurrentChargingTimingsViewModel();
  }

  public static CurrentChargingTimingsViewModel_Factory create() {
    return INSTANCE;
  }
}
