/*
 * Supplies ScannerPagerData by calling the coupon list module's no-argument
 * provideScannerPagerData, and throws NullPointerException if it returns null.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListScreenModule_ProvideScannerPagerDataFactory implements Factory<ScannerPagerData> {
  /**
   * With no providers to hold, one shared factory instance serves every create call; whether get
   * returns the same data each time is left to the module.
   */
  private static final CouponListScreenModule_ProvideScannerPagerDataFactory INSTANCE = new CouponListScreenModule_ProvideScannerPagerDataFactory();

  @Override
  public ScannerPagerData get() {
    return Preconditions.checkNotNull(CouponListScreenModule.provideScannerPagerData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListScreenModule_ProvideScannerPagerDataFactory create() {
    return INSTANCE;
  }

  public static ScannerPagerData proxyProvideScannerPagerData() {
    return Preconditions.checkNotNull(CouponListScreenModule.provideScannerPagerData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
