/*
 * Creates MapTypeRenderer instances, giving each the presenter provider itself and a resolved
 * LocalisationService; the presenter is never fetched here, so a renderer can exist before the
 * presenter it reports to.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MapTypeRenderer on each get(); sharing comes from the binding's scope.
 */
public final class MapTypeRenderer_Factory implements Factory<MapTypeRenderer> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public MapTypeRenderer_Factory(
      Provider<MapPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public MapTypeRenderer get() {
    // Resolving presenterProvider here would demand the presenter while its data source, which
    // holds this renderer, may still be under construction.
    return new MapTypeRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static MapTypeRenderer_Factory create(
      Provider<MapPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new MapTypeRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
