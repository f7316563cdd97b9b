/*
 * Fills in the fields of a payment card details controller after the controller has been created.
 * The constructor keeps one provider per dependency, and injectMembers takes a value from each and
 * writes it into the instance. Inherited fields from the translation and binding base controllers
 * are set first through their own injectors, then the four fields the controller declares itself.
 * The static inject methods write those fields directly, so the fields must stay reachable from
 * this package. The same methods can also be called one at a time to set a single field.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentCardDetailsController_MembersInjector implements MembersInjector<PaymentCardDetailsController> {
  /**
   * Providers are held instead of values so that each injectMembers call asks them again; whether
   * that yields a fresh object or a shared one depends on how each binding is scoped.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentCardDetailsPresenter> presenterProvider;

  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  public PaymentCardDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the eight providers in the same
   * order.
   */
  public static MembersInjector<PaymentCardDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    return new PaymentCardDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, paymentCardsManagerProvider);
  }

  @Override
  public void injectMembers(PaymentCardDetailsController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter and view model come from separate providers, so whether the controller and
    // presenter share one view model depends on that binding's scope, not on this code.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
  }

  /**
   * Each setter assigns one field with no check, so passing null stores null.
   */
  public static void injectScreenNavigator(PaymentCardDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(PaymentCardDetailsController instance,
      PaymentCardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PaymentCardDetailsController instance,
      PaymentCardDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPaymentCardsManager(PaymentCardDetailsController instance,
      PaymentCardsManager paymentCardsManager) {
    instance.paymentCardsManager = paymentCardsManager;
  }
}
