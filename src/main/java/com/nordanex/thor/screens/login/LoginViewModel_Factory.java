/*
 * Creates a LoginViewModel around the Settings object from its provider, fetching Settings afresh
 * on every get().
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Settings> settingsProvider;

  public LoginViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call yields a new view model; only the Settings instance may be shared, depending on
    // that provider's scope.
    return new LoginViewModel(settingsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new LoginViewModel_Factory(settingsProvider);
  }
}
