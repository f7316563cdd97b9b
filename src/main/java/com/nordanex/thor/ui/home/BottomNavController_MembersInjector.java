/*
 * Sets the injectable fields of a BottomNavController that already exists, since a MembersInjector
 * works on a given instance rather than constructing one. injectMembers first passes four values
 * to the BaseTranslationController and BaseComposeController injectors. It then assigns the
 * controller's own user, navigator, payment and instance-data fields through static setters. Each
 * value is taken from its provider at injection time, and no field is checked for null.
 */
package com.nordanex.thor.ui.home;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavController_MembersInjector implements MembersInjector<BottomNavController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Holds the eight providers until injectMembers runs; nothing is resolved during construction.
   */
  public BottomNavController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and the static
   * setters.
   */
  public static MembersInjector<BottomNavController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new BottomNavController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, userRepositoryProvider, screenNavigatorProvider, paymentRepositoryProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(BottomNavController instance) {
    // The base injectors run first, translation before compose, so inherited fields are set before
    // the controller's own. Passing this instance to those helpers requires BottomNavController to
    // be assignable to the types they take.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each of these lines assigns a field directly with no null check, so a provider that returns
    // null sets that field to null.
    injectUserRepository(instance, userRepositoryProvider.get());
    // Calling injectMembers again replaces every field with freshly requested values rather than
    // keeping the earlier ones.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; writing it directly
   * requires userRepository to be visible from this package.
   */
  public static void injectUserRepository(BottomNavController instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Receives the ScreenNavigator interface; under FlavorModule this is a DefaultScreenNavigator.
   */
  public static void injectScreenNavigator(BottomNavController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Overwrites any earlier value; there is no guard against repeated injection.
   */
  public static void injectPaymentRepository(BottomNavController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * Uses the same direct assignment as the other setters; the field must not be final for this to
   * compile.
   */
  public static void injectInstanceDataRepository(BottomNavController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
