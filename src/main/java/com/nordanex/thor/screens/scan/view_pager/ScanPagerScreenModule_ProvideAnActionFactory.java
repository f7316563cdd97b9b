/*
 * Serves the ScanResultAction binding by delegating to ScanPagerScreenModule.provideAnAction with
 * the bound ScanType. Only the scan type is resolved before the call. The coupon, EVSE and null
 * actions are passed as providers, so provideAnAction can obtain just the one it picks. A null
 * result fails with a NullPointerException carrying the message below instead of reaching the
 * presenter.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvideAnActionFactory implements Factory<ScanController.ScanResultAction> {
  /**
   * The three action providers are passed through unresolved, so none of these actions is built by
   * this factory itself.
   */
  private final Provider<ScanCouponResultAction> couponActionProvider;

  private final Provider<ScanEvseResultAction> evseActionProvider;

  private final Provider<ScanNullAction> nullActionProvider;

  /**
   * Resolves to the ScanType that ScanPagerComponent reads from the controller's arguments.
   */
  private final Provider<ScanType> scanTypeProvider;

  public ScanPagerScreenModule_ProvideAnActionFactory(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanNullAction> nullActionProvider,
      Provider<ScanType> scanTypeProvider) {
    this.couponActionProvider = couponActionProvider;
    this.evseActionProvider = evseActionProvider;
    this.nullActionProvider = nullActionProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  @Override
  public ScanController.ScanResultAction get() {
    // The check throws when provideAnAction returns null; it does not fall back to the null
    // action.
    return Preconditions.checkNotNull(
        ScanPagerScreenModule.provideAnAction(couponActionProvider, evseActionProvider, nullActionProvider, scanTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the four providers only; nothing is resolved until get is called.
   */
  public static ScanPagerScreenModule_ProvideAnActionFactory create(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanNullAction> nullActionProvider,
      Provider<ScanType> scanTypeProvider) {
    return new ScanPagerScreenModule_ProvideAnActionFactory(couponActionProvider, evseActionProvider, nullActionProvider, scanTypeProvider);
  }

  /**
   * Static variant for callers that already hold a ScanType; it makes the same module call with
   * the same null check, bypassing this factory's providers.
   */
  public static ScanController.ScanResultAction proxyProvideAnAction(
      Provider<ScanCouponResultAction> couponAction, Provider<ScanEvseResultAction> evseAction,
      Provider<ScanNullAction> nullAction, ScanType scanType) {
    return Preconditions.checkNotNull(ScanPagerScreenModule.provideAnAction(couponAction, evseAction, nullAction, scanType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
