/*
 * Builds a RegistrationSelectionPresenter from five providers whenever get is called. The
 * constructor and create only keep the providers, and get resolves each one once and passes them
 * in the presenter constructor's order.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSelectionPresenter_Factory implements Factory<RegistrationSelectionPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Backed by the KeycloakData bound in the selection component builder from the controller
   * arguments.
   */
  private final Provider<KeycloakData> keycloakDataProvider;

  /**
   * Parameter order must match create, which forwards the providers by position.
   */
  public RegistrationSelectionPresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<KeycloakData> keycloakDataProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.keycloakDataProvider = keycloakDataProvider;
  }

  @Override
  public RegistrationSelectionPresenter get() {
    // No caching: every call yields a new presenter, and every provider is asked once per call, so
    // a failing provider aborts construction.
    return new RegistrationSelectionPresenter(disposableManagerProvider.get(), instanceDataRepoProvider.get(), viewModelProvider.get(), navigatorProvider.get(), keycloakDataProvider.get());
  }

  public static RegistrationSelectionPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<KeycloakData> keycloakDataProvider) {
    return new RegistrationSelectionPresenter_Factory(disposableManagerProvider, instanceDataRepoProvider, viewModelProvider, navigatorProvider, keycloakDataProvider);
  }
}
