/*
 * Fills a CouponDetailsController from the coupon details graph. It first sets the four base-class
 * members through the base injectors' helpers, and then the coupon, presenter and navigator. The
 * coupon is an ordinary binding, so the controller gets whatever Coupon the graph holds at
 * injection time. Every provider is asked once per call, and the static setters write the fields
 * directly without null checks.
 */
package com.nordanex.thor.screens.coupon.details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the coupon details members.
 */
public final class CouponDetailsController_MembersInjector implements MembersInjector<CouponDetailsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Requested as a plain Coupon with no qualifier, so the graph can hold only one unqualified
   * Coupon for this screen.
   */
  private final Provider<Coupon> couponProvider;

  private final Provider<CouponDetailsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers.
   */
  public CouponDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.couponProvider = couponProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Used by the component instead of the constructor, with the same argument order.
   */
  public static MembersInjector<CouponDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, couponProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(CouponDetailsController instance) {
    // Every screen injector here calls these base helpers first, so a change to the base members
    // affects all of them.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // If the coupon provider throws, injection stops here and the presenter and navigator stay
    // unset.
    injectCoupon(instance, couponProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static so that another injector can set the coupon alone.
   */
  public static void injectCoupon(CouponDetailsController instance, Coupon coupon) {
    instance.coupon = coupon;
  }

  /**
   * Replaces any presenter already set, and nothing here releases the old one.
   */
  public static void injectPresenter(CouponDetailsController instance, CouponDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CouponDetailsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
