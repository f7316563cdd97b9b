/*
 * Builds FiltersUiManager from the screen navigator and localisation service providers.
 * FiltersScreenModule adds the manager to the ScreenLifecycleTask set, which
 * FiltersController_MembersInjector hands to the controller.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersUiManager_Factory implements Factory<FiltersUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public FiltersUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public FiltersUiManager get() {
    // Resolves both providers and creates a new manager on each call; the factory keeps no
    // instance.
    return new FiltersUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get());
  }

  public static FiltersUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new FiltersUiManager_Factory(screenNavigatorProvider, localisationServiceProvider);
  }
}
