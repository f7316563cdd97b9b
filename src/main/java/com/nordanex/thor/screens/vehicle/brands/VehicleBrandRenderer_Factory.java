/*
 * Creates VehicleBrandRenderer instances, with one new renderer built on each get() call.
 */
package com.nordanex.thor.screens.vehicle.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleBrandRenderer_Factory implements Factory<VehicleBrandRenderer> {
  private final Provider<VehicleBrandsPresenter> presenterProvider;

  public VehicleBrandRenderer_Factory(Provider<VehicleBrandsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VehicleBrandRenderer get() {
    // Hands over the provider instead of a presenter. The presenter needs the data source, the
    // data source needs the renderer map, and that map holds this renderer, so the presenter can
    // only be fetched later.
    return new VehicleBrandRenderer(presenterProvider);
  }

  public static VehicleBrandRenderer_Factory create(
      Provider<VehicleBrandsPresenter> presenterProvider) {
    return new VehicleBrandRenderer_Factory(presenterProvider);
  }
}
