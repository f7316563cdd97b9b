/*
 * Supplies LocationDetailsAuthorizationTypeRenderer, which needs no dependencies. One shared
 * factory INSTANCE serves every caller, while each get() still returns a new renderer.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class LocationDetailsAuthorizationTypeRenderer_Factory implements Factory<LocationDetailsAuthorizationTypeRenderer> {
  private static final LocationDetailsAuthorizationTypeRenderer_Factory INSTANCE = new LocationDetailsAuthorizationTypeRenderer_Factory();

  @Override
  public LocationDetailsAuthorizationTypeRenderer get() {
    return new LocationDetailsAuthorizationTypeRenderer();
  }

  public static LocationDetailsAuthorizationTypeRenderer_Factory create() {
    return INSTANCE;
  }
}
