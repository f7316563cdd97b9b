/*
 * Creates VehicleBrandsViewModel objects through its no-argument constructor.
 */
package com.nordanex.thor.screens.vehicle.brands;

import dagger.internal.Factory;

public final class VehicleBrandsViewModel_Factory implements Factory<VehicleBrandsViewModel> {
  /**
   * The factory carries no state, so this single shared instance serves every create() call, while
   * get() still returns a new view model each time.
   */
  private static final VehicleBrandsViewModel_Factory INSTANCE = new VehicleBrandsViewModel_Factory();

  @Override
  public VehicleBrandsViewModel get() {
    return new VehicleBrandsViewModel();
  }

  public static VehicleBrandsViewModel_Factory create() {
    return INSTANCE;
  }
}
