/*
 * Builds a CouponRenderer from a presenter provider and the localisation service, and creates a
 * new renderer on each get.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRenderer_Factory implements Factory<CouponRenderer> {
  private final Provider<CouponListPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public CouponRenderer_Factory(Provider<CouponListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public CouponRenderer get() {
    // The presenter is handed over as its Provider, unresolved, so building a renderer does not
    // build a presenter; only the localisation service is resolved here.
    return new CouponRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static CouponRenderer_Factory create(Provider<CouponListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new CouponRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
