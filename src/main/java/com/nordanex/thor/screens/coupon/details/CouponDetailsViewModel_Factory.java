/*
 * Dagger factory for CouponDetailsViewModel, which takes no dependencies.
 */
package com.nordanex.thor.screens.coupon.details;

import dagger.internal.Factory;

/**
 * Builds a new CouponDetailsViewModel on each get(); sharing comes from the binding's scope.
 */
public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  /**
   * One instance is enough because the factory holds no state; create() always returns this
   * object.
   */
  private static final CouponDetailsViewModel_Factory INSTANCE = new CouponDetailsViewModel_Factory();

  @Override
  public CouponDetailsViewModel get() {
    return new CouponDetailsViewModel();
  }

  public static CouponDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
