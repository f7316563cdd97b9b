/*
 * Creates RFIDUiManager instances from a localisation service, disposable manager, screen
 * navigator and RFID view model. Each of the four is resolved from its provider only when get() is
 * called. RFIDScreenModule binds the manager into the ScreenLifecycleTask set, so this factory
 * feeds that set.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDUiManager_Factory implements Factory<RFIDUiManager> {
  private final Provider<LocalisationService> localisationProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDUiManager_Factory(
      Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    this.localisationProvider = localisationProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * No instance is kept, so every call yields a new manager and re-resolves all four providers. If
   * the view model binding is unscoped, the manager and the presenter would each get a separate
   * view model, since RFIDViewModel_Factory builds a new one on each call.
   */
  @Override
  public RFIDUiManager get() {
    return new RFIDUiManager(localisationProvider.get(), disposableManagerProvider.get(), navigatorProvider.get(), viewModelProvider.get());
  }

  public static RFIDUiManager_Factory create(
      Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDUiManager_Factory(localisationProvider, disposableManagerProvider, navigatorProvider, viewModelProvider);
  }
}
