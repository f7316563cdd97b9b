/*
 * Builds a TermsAndConditionsPresenter from six providers: the screen view model, the
 * activity-level view model, the private and auth repositories, the navigator and a disposable
 * manager. Each get() call resolves all six and constructs a new presenter, so any caching or
 * sharing is left to whatever scope wraps this factory.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsPresenter_Factory implements Factory<TermsAndConditionsPresenter> {
  private final Provider<TermsAndConditionsViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public TermsAndConditionsPresenter_Factory(
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Providers are resolved left to right in the presenter constructor's parameter order; if one
   * throws, for example authRepositoryProvider, the navigator and disposable manager are never
   * asked and no presenter is built.
   */
  @Override
  public TermsAndConditionsPresenter get() {
    return new TermsAndConditionsPresenter(
        viewModelProvider.get(), 
        rootViewModelProvider.get(), 
        privateRepoProvider.get(), 
        authRepositoryProvider.get(), 
        screenNavigatorProvider.get(), 
        disposableManagerProvider.get());
  }

  /**
   * Static entry point for the component; unlike the view model factory, it returns a fresh
   * factory on every call.
   */
  public static TermsAndConditionsPresenter_Factory create(
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new TermsAndConditionsPresenter_Factory(
        viewModelProvider,
        rootViewModelProvider,
        privateRepoProvider,
        authRepositoryProvider,
        screenNavigatorProvider,
        disposableManagerProvider);
  }
}
