/*
 * Dagger factory that creates a NavigationListItemRenderer from the localisation service on every
 * get() call.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationListItemRenderer_Factory implements Factory<NavigationListItemRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public NavigationListItemRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public NavigationListItemRenderer get() {
    // A new renderer is built per call. WalletScreenModule binds this renderer into the item
    // renderer map that feeds the screen-scoped RecyclerDataSource.
    return new NavigationListItemRenderer(
        localisationServiceProvider.get());
  }

  public static NavigationListItemRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new NavigationListItemRenderer_Factory(localisationServiceProvider);
  }
}
