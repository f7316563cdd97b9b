/*
 * Creates a new PricingViewModel on every get() call. The factory needs no dependencies, so
 * create() returns one shared factory.
 */
package com.nordanex.thor.screens.pricing;

import dagger.internal.Factory;

public final class PricingViewModel_Factory implements Factory<PricingViewModel> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final PricingViewModel_Factory INSTANCE = new PricingViewModel_Factory();

  @Override
  public PricingViewModel get() {
    return new PricingViewModel();
  }

  public static PricingViewModel_Factory create() {
    return INSTANCE;
  }
}
