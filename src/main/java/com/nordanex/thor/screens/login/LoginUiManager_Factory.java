/*
 * Builds LoginUiManager objects from a screen navigator provider and a localisation service
 * provider, resolving both on every get() and passing them to the constructor in that order.
 * LoginScreenModule binds the resulting manager into the screen's lifecycle task set.
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUiManager_Factory implements Factory<LoginUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public LoginUiManager_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public LoginUiManager get() {
    return new LoginUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Stores both providers unresolved; neither is called until get().
   */
  public static LoginUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new LoginUiManager_Factory(screenNavigatorProvider, localisationServiceProvider);
  }
}
