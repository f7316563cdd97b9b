/*
 * Builds CouponListViewModel with no dependencies; the factory is a single shared instance, yet
 * each get call returns a new view model.
 */
package com.nordanex.thor.screens.coupon.list;

import dagger.internal.Factory;

public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private static final CouponListViewModel_Factory INSTANCE = new CouponListViewModel_Factory();

  @Override
  public CouponListViewModel get() {
    return new CouponListViewModel();
  }

  public static CouponListViewModel_Factory create() {
    return INSTANCE;
  }
}
