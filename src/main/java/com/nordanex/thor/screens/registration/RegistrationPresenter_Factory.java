/*
 * Builds a RegistrationPresenter from thirteen providers each time get is called. The constructor
 * and create only store the providers, and they are resolved in get. That method passes fourteen
 * constructor arguments, because the activity view model provider fills two of them. The form type
 * id and the KeycloakData bound by the registration component's builder arrive here through their
 * providers, alongside the repositories, navigator, localisation service and disposable manager.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it does no caching, so each get returns a new presenter.
 */
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  /**
   * One provider serves two constructor parameters, the third and the fifth, so both are filled
   * from the same binding.
   */
  private final Provider<ActivityViewModel> activityViewModelAndRootViewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  /**
   * Supplies the form type id that the component builder read from the controller arguments.
   */
  private final Provider<Integer> formTypeIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Backed by the KeycloakData instance bound in the component builder.
   */
  private final Provider<KeycloakData> keycloakDataProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Holds each provider as given; nothing is requested yet, so creating the factory triggers no
   * dependency lookups.
   */
  public RegistrationPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelAndRootViewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider,
      Provider<Integer> formTypeIdProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<KeycloakData> keycloakDataProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelAndRootViewModelProvider = activityViewModelAndRootViewModelProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
    this.formTypeIdProvider = formTypeIdProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.keycloakDataProvider = keycloakDataProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Arguments follow the RegistrationPresenter constructor's parameter order, not the field
    // order. The activity view model provider is called twice, for the third and fifth arguments,
    // so those two parameters get one object only if that binding is scoped.
    return new RegistrationPresenter(userRepositoryProvider.get(), viewModelProvider.get(), activityViewModelAndRootViewModelProvider.get(), publicRepositoryProvider.get(), activityViewModelAndRootViewModelProvider.get(), instanceDataRepoProvider.get(), recaptchaHelperProvider.get(), formTypeIdProvider.get(), contextProvider.get(), screenNavigatorProvider.get(), keycloakDataProvider.get(), localisationServiceProvider.get(), authRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Takes the same thirteen providers in the constructor's order and returns a new factory on each
   * call.
   */
  public static RegistrationPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelAndRootViewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider,
      Provider<Integer> formTypeIdProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<KeycloakData> keycloakDataProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new RegistrationPresenter_Factory(userRepositoryProvider, viewModelProvider, activityViewModelAndRootViewModelProvider, publicRepositoryProvider, instanceDataRepoProvider, recaptchaHelperProvider, formTypeIdProvider, contextProvider, screenNavigatorProvider, keycloakDataProvider, localisationServiceProvider, authRepositoryProvider, disposableManagerProvider);
  }
}
