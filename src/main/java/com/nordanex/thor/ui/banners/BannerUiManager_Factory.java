/*
 * Builds a BannerUiManager from a view model, a localisation service, banner preferences and a
 * banner presenter, resolving each provider only when get() runs.
 */
package com.nordanex.thor.ui.banners;

import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerUiManager_Factory implements Factory<BannerUiManager> {
  private final Provider<BannerViewModel> viewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<BannerPreferences> bannerPreferencesProvider;

  /**
   * Supplies a whole presenter, which needs its own BannerViewModel; this manager and that
   * presenter share one view model only if that binding is scoped.
   */
  private final Provider<BannerPresenter> bannerPresenterProvider;

  public BannerUiManager_Factory(Provider<BannerViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<BannerPreferences> bannerPreferencesProvider,
      Provider<BannerPresenter> bannerPresenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.bannerPreferencesProvider = bannerPreferencesProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
  }

  @Override
  public BannerUiManager get() {
    // Providers are called in argument order, so the view model is requested before the presenter
    // is.
    return new BannerUiManager(viewModelProvider.get(), localisationServiceProvider.get(), bannerPreferencesProvider.get(), bannerPresenterProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static BannerUiManager_Factory create(Provider<BannerViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<BannerPreferences> bannerPreferencesProvider,
      Provider<BannerPresenter> bannerPresenterProvider) {
    return new BannerUiManager_Factory(viewModelProvider, localisationServiceProvider, bannerPreferencesProvider, bannerPresenterProvider);
  }
}
