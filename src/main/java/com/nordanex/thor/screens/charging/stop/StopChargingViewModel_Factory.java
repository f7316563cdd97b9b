/*
 * Supplies the stop charging view model, which takes no dependencies.
 */
package com.nordanex.thor.screens.charging.stop;

import dagger.internal.Factory;

/**
 * Builds a new StopChargingViewModel on each get(); sharing comes from the binding's scope.
 */
public final class StopChargingViewModel_Factory implements Factory<StopChargingViewModel> {
  /**
   * Stateless, so one factory serves every graph, while get() still returns a new view model.
   */
  private static final StopChargingViewModel_Factory INSTANCE = new StopChargingViewModel_Factory();

  @Override
  public StopChargingViewModel get() {
    return new StopChargingViewModel();
  }

  public static StopChargingViewModel_Factory create() {
    return INSTANCE;
  }
}
