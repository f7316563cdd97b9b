/*
 * Builds PasswordChangePresenter instances for Dagger from five providers. The providers are
 * stored at construction. Each get() resolves all five and passes them to a new presenter, so
 * every call yields a distinct presenter object even when the providers hand back shared
 * dependencies.
 */
package com.nordanex.thor.screens.password_change;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChangePresenter_Factory
    implements Factory<PasswordChangePresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Storing providers instead of values defers creating the repository, navigator and the other
   * dependencies until get() is called.
   */
  public PasswordChangePresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // The argument order mirrors the presenter constructor: navigator, localisation service,
    // repository, activity view model, disposable manager. A change to that constructor's
    // parameters has to be matched here.
    return new PasswordChangePresenter(
        screenNavigatorProvider.get(),
        localisationServiceProvider.get(),
        duskyPublicRepositoryProvider.get(),
        activityViewModelProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same providers in the same
   * order and returns a fresh factory on each call.
   */
  public static PasswordChangePresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new PasswordChangePresenter_Factory(
        screenNavigatorProvider,
        localisationServiceProvider,
        duskyPublicRepositoryProvider,
        activityViewModelProvider,
        disposableManagerProvider);
  }
}
