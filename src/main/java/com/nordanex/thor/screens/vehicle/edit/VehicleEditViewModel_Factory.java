/*
 * Supplies VehicleEditViewModel instances. With no dependencies it shares one factory INSTANCE,
 * while each get() still builds a new view model.
 */
package com.nordanex.thor.screens.vehicle.edit;

import dagger.internal.Factory;

public final class VehicleEditViewModel_Factory implements Factory<VehicleEditViewModel> {
  private static final VehicleEditViewModel_Factory INSTANCE = new VehicleEditViewModel_Factory();

  @Override
  public VehicleEditViewModel get() {
    return new VehicleEditViewModel();
  }

  public static VehicleEditViewModel_Factory create() {
    return INSTANCE;
  }
}
