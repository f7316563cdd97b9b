/*
 * Dagger members injector for ProfileController. It keeps one Provider per injected field and, in
 * injectMembers, writes the fields in a fixed order, base class fields first. The base fields go
 * through the base classes' own injectors, and the profile fields are set by the static inject
 * methods here. Every dependency except the user requester is fetched during injection, so the
 * controller holds a fixed object. The user requester field receives the Provider itself, so the
 * controller decides when each get() happens.
 */
package com.nordanex.thor.ui.profile;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base compose screen members, then the profile members.
 */
public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * The providers are only held here; nothing is fetched until injectMembers runs.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  /**
   * Unlike the other providers, this one is handed to the controller as it is, not resolved.
   */
  private final Provider<UserRequester> userRequesterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The parameter order matches the field order and the order used by create, so a change to one
   * must be made in all three.
   */
  public ProfileController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<UserRequester> userRequesterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.userRequesterProvider = userRequesterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Static factory used by the component. It only stores the providers, so creating an injector
   * fetches no dependency.
   */
  public static MembersInjector<ProfileController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<UserRequester> userRequesterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ProfileController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, userRepositoryProvider, profileViewModelProvider, screenNavigatorProvider, authRepositoryProvider, instanceDataRepositoryProvider, filtersServiceProvider, userRequesterProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    // Base class fields come first: the localisation service through BaseTranslationController's
    // injector, then context, notification handler and activity view model through
    // BaseComposeController's injector.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each get() resolves the binding at this moment. A scoped binding returns its shared
    // instance, and an unscoped one returns a fresh object per injected controller.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    // The Provider is stored without calling get(), so no user requester is created during
    // injection.
    injectUserRequesterProvider(instance, userRequesterProvider);
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package rather than private.
   * The static form lets the component or a subclass injector call it on its own.
   */
  public static void injectUserRepository(ProfileController instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProfileViewModel(ProfileController instance, ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectScreenNavigator(ProfileController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectAuthRepository(ProfileController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectInstanceDataRepository(ProfileController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectFiltersService(ProfileController instance, FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  /**
   * Assigns the Provider itself; the controller calls get() when it needs a requester.
   */
  public static void injectUserRequesterProvider(ProfileController instance, Provider<UserRequester> userRequesterProvider) {
    instance.userRequesterProvider = userRequesterProvider;
  }

  public static void injectPaymentRepository(ProfileController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
