/*
 * Constructs LoginPresenter objects from fourteen providers covering context, view models,
 * navigation, repositories, a Moshi instance, disposable management, localisation, the activity
 * and consent handling. Each get() resolves every provider and calls the fifteen-argument
 * LoginPresenter constructor, because one ActivityViewModel provider fills two of its arguments.
 * create() builds the factory and stores the same providers without resolving any of them.
 */
package com.nordanex.thor.screens.login;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.ConsentHandler;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  /**
   * One provider serving both the root view model and the activity view model arguments of the
   * presenter.
   */
  private final Provider<ActivityViewModel> rootViewModelAndViewModelActivityProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Moshi instance, used for JSON conversion, that is handed straight to the presenter.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Filled from the resolver that LoginComponent's builder binds out of the controller's arguments
   * bundle.
   */
  private final Provider<NavigationResolver> navigationResolverProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<ConsentHandler> consentHandlerProvider;

  public LoginPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelAndViewModelActivityProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ConsentHandler> consentHandlerProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.rootViewModelAndViewModelActivityProvider = rootViewModelAndViewModelActivityProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigationResolverProvider = navigationResolverProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityProvider = activityProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.consentHandlerProvider = consentHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Fourteen providers feed fifteen parameters: the ActivityViewModel provider is called twice,
    // for the third argument and again for the eleventh, which comes right after the navigation
    // resolver. Both calls happen on every presenter creation, so if that provider is unscoped the
    // two arguments may be different ActivityViewModel objects, and if it is scoped they are the
    // same one. Order must match the constructor exactly; because the two ActivityViewModel slots
    // share a type, swapping one with the other would still compile.
    return new LoginPresenter(contextProvider.get(), viewModelProvider.get(), rootViewModelAndViewModelActivityProvider.get(), screenNavigatorProvider.get(), authRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepositoryProvider.get(), moshiProvider.get(), disposableManagerProvider.get(), navigationResolverProvider.get(), rootViewModelAndViewModelActivityProvider.get(), localisationServiceProvider.get(), activityProvider.get(), duskyPrivateRequesterProvider.get(), consentHandlerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelAndViewModelActivityProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ConsentHandler> consentHandlerProvider) {
    // Argument order follows this factory's constructor, not the presenter's, so the
    // ActivityViewModel provider appears only once here.
    return new LoginPresenter_Factory(contextProvider, viewModelProvider, rootViewModelAndViewModelActivityProvider, screenNavigatorProvider, authRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, moshiProvider, disposableManagerProvider, navigationResolverProvider, localisationServiceProvider, activityProvider, duskyPrivateRequesterProvider, consentHandlerProvider);
  }
}
