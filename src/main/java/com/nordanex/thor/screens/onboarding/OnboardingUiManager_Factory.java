/*
 * Builds OnboardingUiManager objects for Dagger from a screen navigator and a localisation
 * service. The two providers are stored at construction and resolved once per get call, navigator
 * first, so each call returns a new manager.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingUiManager_Factory implements Factory<OnboardingUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public OnboardingUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public OnboardingUiManager get() {
    return new OnboardingUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Static entry point that resolves nothing, so a provider that fails shows up only on the first
   * get.
   */
  public static OnboardingUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new OnboardingUiManager_Factory(screenNavigatorProvider, localisationServiceProvider);
  }
}
