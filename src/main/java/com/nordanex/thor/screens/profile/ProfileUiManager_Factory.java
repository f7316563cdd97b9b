/*
 * Builds ProfileUiManager instances from three providers, in the order localisation, disposable
 * manager, navigator. get resolves each provider and calls the package-private constructor.
 * newProfileUiManager does the same with values already in hand.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUiManager_Factory implements Factory<ProfileUiManager> {
  private final Provider<LocalisationService> localisationProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ProfileUiManager_Factory(Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationProvider = localisationProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ProfileUiManager get() {
    return new ProfileUiManager(localisationProvider.get(), disposableManagerProvider.get(), screenNavigatorProvider.get());
  }

  public static ProfileUiManager_Factory create(Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ProfileUiManager_Factory(localisationProvider, disposableManagerProvider, screenNavigatorProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct a manager without providers.
   */
  public static ProfileUiManager newProfileUiManager(LocalisationService localisation,
      DisposableManager disposableManager, ScreenNavigator screenNavigator) {
    return new ProfileUiManager(localisation, disposableManager, screenNavigator);
  }
}
