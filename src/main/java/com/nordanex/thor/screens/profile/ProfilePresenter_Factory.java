/*
 * Builds a ProfilePresenter from eleven providers, one per constructor argument. The providers are
 * stored at construction. Each get call resolves all eleven in a fixed order and passes them
 * straight to the ProfilePresenter constructor. Every call therefore yields a new presenter, and
 * nothing in this class caches one.
 */
package com.nordanex.thor.screens.profile;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers, not instances, so dependency resolution is delayed until a presenter is
 * actually requested.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  /**
   * Last constructor argument; create, the constructor and get must all keep this position.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; no provider is called here, so building the factory never builds
   * any dependency.
   */
  public ProfilePresenter_Factory(Provider<ProfileViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Context> contextProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new ProfilePresenter on every call and calls get on every provider each time. A
   * scoped provider returns its shared instance, while an unscoped one builds a fresh dependency
   * for this presenter alone.
   */
  @Override
  public ProfilePresenter get() {
    // The arguments follow the ProfilePresenter constructor's parameter order exactly. Changing
    // that constructor requires changing this call, the fields, the constructor above and create
    // together.
    return new ProfilePresenter(viewModelProvider.get(), disposableManagerProvider.get(), publicRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get(), httpResultParserProvider.get(), externalAPIsRepositoryProvider.get(), recaptchaHelperProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call, holding the
   * given providers.
   */
  public static ProfilePresenter_Factory create(Provider<ProfileViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Context> contextProvider) {
    return new ProfilePresenter_Factory(viewModelProvider, disposableManagerProvider, publicRepositoryProvider, userRepositoryProvider, authRepositoryProvider, screenNavigatorProvider, activityViewModelProvider, httpResultParserProvider, externalAPIsRepositoryProvider, recaptchaHelperProvider, contextProvider);
  }
}
