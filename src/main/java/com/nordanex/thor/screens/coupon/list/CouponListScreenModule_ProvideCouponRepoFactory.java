/*
 * Supplies the coupon CrudRepository by calling the coupon list module's provideCouponRepo with
 * the requester provider and the resolved init object, and rejects a null result.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListScreenModule_ProvideCouponRepoFactory implements Factory<CrudRepository<Coupon>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  private final Provider<CouponListInitObject> initObjectProvider;

  public CouponListScreenModule_ProvideCouponRepoFactory(
      Provider<DuskyPrivateRequester> requesterProvider,
      Provider<CouponListInitObject> initObjectProvider) {
    this.requesterProvider = requesterProvider;
    this.initObjectProvider = initObjectProvider;
  }

  @Override
  public CrudRepository<Coupon> get() {
    // The requester is passed as a Provider, not resolved, so the module decides if and when it is
    // obtained; the init object is resolved on every call. A null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(CouponListScreenModule.provideCouponRepo(requesterProvider, initObjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListScreenModule_ProvideCouponRepoFactory create(
      Provider<DuskyPrivateRequester> requesterProvider,
      Provider<CouponListInitObject> initObjectProvider) {
    return new CouponListScreenModule_ProvideCouponRepoFactory(requesterProvider, initObjectProvider);
  }

  /**
   * Same as get, but takes an already resolved init object and bypasses initObjectProvider.
   */
  public static CrudRepository<Coupon> proxyProvideCouponRepo(
      Provider<DuskyPrivateRequester> requester, CouponListInitObject initObject) {
    return Preconditions.checkNotNull(CouponListScreenModule.provideCouponRepo(requester, initObject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
