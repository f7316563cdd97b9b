/*
 * Builds a new SettingsPrivacyPolicyPresenter on every get, resolving its six constructor
 * dependencies from Providers at that moment. Construction and create only store the Providers, so
 * no dependency is fetched before get. Whether two presenters share a repository, the navigator or
 * a view model depends on how those Providers are scoped.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPrivacyPolicyPresenter_Factory implements Factory<SettingsPrivacyPolicyPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<SettingsPrivacyPolicyViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the ActivityViewModel, which the presenter receives as its last constructor argument.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  public SettingsPrivacyPolicyPresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public SettingsPrivacyPolicyPresenter get() {
    // Arguments go in the presenter constructor's order: disposable manager, view model, private
    // repository, auth repository, navigator, activity view model. Each get call asks all six
    // Providers afresh.
    return new SettingsPrivacyPolicyPresenter(disposableManagerProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), rootViewModelProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the same argument order.
   */
  public static SettingsPrivacyPolicyPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new SettingsPrivacyPolicyPresenter_Factory(disposableManagerProvider, viewModelProvider, privateRepositoryProvider, authRepositoryProvider, screenNavigatorProvider, rootViewModelProvider);
  }
}
