/*
 * Fills the injectable fields of a WalletDepositController from ten providers. injectMembers first
 * delegates to the base-class injectors for the localisation service, lifecycle tasks, context and
 * activity view model, then writes the controller's own fields through the static inject methods,
 * which other code can also call one at a time to set a single field. The static methods assign
 * fields directly, so those controller fields have to stay visible to this package.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletDepositController_MembersInjector implements MembersInjector<WalletDepositController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  /**
   * One provider serves two fields, priceFormatter and currencyFormatter; both take their value
   * from it.
   */
  private final Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Holds the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public WalletDepositController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.currencyFormatterAndPriceFormatterProvider = currencyFormatterAndPriceFormatterProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface, with the arguments in the same order
   * as the constructor.
   */
  public static MembersInjector<WalletDepositController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new WalletDepositController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, currencyFormatterAndPriceFormatterProvider, braintreeHandlerProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletDepositController instance) {
    // Base-class members go first, the translation base and then the binding base, so the
    // inherited state is already in place when the controller-specific fields are written.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    // The set includes the ScreenLifecycleTask contributions that WalletDepositScreenModule adds
    // with @IntoSet, such as the presets and toolbar managers.
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter is fetched from its provider on every injection, so a second injectMembers
    // call on the same controller replaces the presenter reference with whatever the provider
    // returns then.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // get is called separately for priceFormatter here and for currencyFormatter below; both
    // fields hold the same object only if the provider returns one shared instance.
    injectPriceFormatter(instance, currencyFormatterAndPriceFormatterProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterAndPriceFormatterProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so passing null
   * leaves the field null.
   */
  public static void injectScreenNavigator(WalletDepositController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(WalletDepositController instance,
      WalletDepositPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(WalletDepositController instance,
      WalletDepositViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(WalletDepositController instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectBraintreeHandler(WalletDepositController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  /**
   * Writes the currencyFormatter field, which in injectMembers receives a value from the same
   * provider as priceFormatter.
   */
  public static void injectCurrencyFormatter(WalletDepositController instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPaymentRepository(WalletDepositController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
