/*
 * Builds PasswordResetPresenter instances for Dagger from five stored providers. Each get()
 * resolves all of them and constructs a new presenter, so repeated calls never return the same
 * presenter object.
 */
package com.nordanex.thor.screens.password_reset;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetPresenter_Factory
    implements Factory<PasswordResetPresenter> {
  /**
   * The ActivityViewModel is held here as rootViewModelProvider and passed first to the presenter
   * constructor, whereas the password-change factory passes it fourth.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Each get() pulls a PasswordResetViewModel from this provider. Whether it matches the
   * controller's injected view model depends on how that binding is scoped.
   */
  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public PasswordResetPresenter_Factory(
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.rootViewModelProvider = rootViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    // The argument order mirrors the presenter constructor: activity view model, navigator, view
    // model, repository, disposable manager.
    return new PasswordResetPresenter(
        rootViewModelProvider.get(),
        screenNavigatorProvider.get(),
        viewModelProvider.get(),
        publicRepositoryProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory around the given
   * providers.
   */
  public static PasswordResetPresenter_Factory create(
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new PasswordResetPresenter_Factory(
        rootViewModelProvider,
        screenNavigatorProvider,
        viewModelProvider,
        publicRepositoryProvider,
        disposableManagerProvider);
  }
}
