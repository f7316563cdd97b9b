/*
 * Builds LocationDetailsHeaderRenderer from five providers. Localisation and the screen navigator
 * are resolved when get() runs. The bottom-sheet state, bottom-sheet listener and images data
 * source are handed over as Providers for the renderer to resolve itself. LocationScreenModule
 * binds both bottom-sheet types to LocationPresenter, so those two providers lead to the
 * presenter.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsHeaderRenderer_Factory implements Factory<LocationDetailsHeaderRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Passed on unresolved in get(). Resolving it means obtaining a LocationPresenter, which happens
   * only when the renderer asks for it.
   */
  private final Provider<LocationHeaderRendererBottomSheetSource> bottomSheetStateProvider;

  private final Provider<LocationHeaderRendererListener> bottomSheetListenerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> imagesDataSourceProvider;

  public LocationDetailsHeaderRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererBottomSheetSource> bottomSheetStateProvider,
      Provider<LocationHeaderRendererListener> bottomSheetListenerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> imagesDataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.bottomSheetStateProvider = bottomSheetStateProvider;
    this.bottomSheetListenerProvider = bottomSheetListenerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.imagesDataSourceProvider = imagesDataSourceProvider;
  }

  @Override
  public LocationDetailsHeaderRenderer get() {
    return new LocationDetailsHeaderRenderer(localisationServiceProvider.get(), bottomSheetStateProvider, bottomSheetListenerProvider, screenNavigatorProvider.get(), imagesDataSourceProvider);
  }

  public static LocationDetailsHeaderRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererBottomSheetSource> bottomSheetStateProvider,
      Provider<LocationHeaderRendererListener> bottomSheetListenerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> imagesDataSourceProvider) {
    return new LocationDetailsHeaderRenderer_Factory(localisationServiceProvider, bottomSheetStateProvider, bottomSheetListenerProvider, screenNavigatorProvider, imagesDataSourceProvider);
  }
}
