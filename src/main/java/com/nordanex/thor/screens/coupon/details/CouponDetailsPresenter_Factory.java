/*
 * Holds six providers, captured once by the constructor or create(), and on each get() pulls one
 * value from every provider and hands them, in constructor order, to CouponDetailsPresenter.
 * Providers are resolved only when get() runs, not when the factory is built, so a scoped binding
 * yields its shared instance while an unscoped one yields a fresh object per call.
 */
package com.nordanex.thor.screens.coupon.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CouponDetailsPresenter on each get(); sharing comes from the binding's scope.
 */
public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  /**
   * Each field is a Provider rather than a value, so nothing is created until get() asks for it.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<CouponDetailsViewModel> viewModelProvider;

  private final Provider<Coupon> couponProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  public CouponDetailsPresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponDetailsViewModel> viewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.couponProvider = couponProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public CouponDetailsPresenter get() {
    // Argument order follows the CouponDetailsPresenter constructor: navigator, disposable
    // manager, private repository, view model, coupon, root view model; a change to that
    // constructor needs the same order here and in create().
    return new CouponDetailsPresenter(screenNavigatorProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get(), couponProvider.get(), rootViewModelProvider.get());
  }

  /**
   * Always returns a new factory, unlike the shared INSTANCE of the dependency-free view-model
   * factories, because each factory carries its own providers.
   */
  public static CouponDetailsPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponDetailsViewModel> viewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new CouponDetailsPresenter_Factory(screenNavigatorProvider, disposableManagerProvider, privateRepositoryProvider, viewModelProvider, couponProvider, rootViewModelProvider);
  }
}
