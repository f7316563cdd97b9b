/*
 * Dagger factory for StartChargingViewModel: its one shared instance builds a new view model, with
 * no arguments, on every get() call.
 */
package com.nordanex.thor.screens.charging.start;

import dagger.internal.Factory;

public final class StartChargingViewModel_Factory implements Factory<StartChargingViewModel> {
  private static final StartChargingViewModel_Factory INSTANCE = new StartChargingViewModel_Factory();

  @Override
  public StartChargingViewModel get() {
    return new StartChargingViewModel();
  }

  public static StartChargingViewModel_Factory create() {
    return INSTANCE;
  }
}
