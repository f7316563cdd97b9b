/*
 * Fills the injectable fields of a CardsListController from fifteen providers. injectMembers first
 * sets the fields declared by the translation and binding base controllers through those classes'
 * own injectors. It then sets the controller's own fields through the static inject methods below.
 * Each provider is called once per injection. Fields are assigned directly, so the language
 * requires them to be visible to this package. The static setters let other injectors set a single
 * field without a provider.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.EService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CardsListController_MembersInjector implements MembersInjector<CardsListController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * A multibound set of lifecycle tasks, handed to the binding base controller as one value.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Resolving this builds the presenter with its own dependencies, except the cards manager, which
   * the presenter receives as a provider.
   */
  private final Provider<CardsListPresenter> presenterProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<EService> eserviceProvider;

  private final Provider<PaymentProviderHelper> paymentHelperProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  /**
   * Injected here as a ready instance, whereas the presenter gets only the provider. Controller
   * and presenter hold the same manager only if its binding is scoped.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Stores the providers without resolving them. The parameter order matches create and the field
   * list.
   */
  public CardsListController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<EService> eserviceProvider, Provider<PaymentProviderHelper> paymentHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.eserviceProvider = eserviceProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Returns a new injector over the given providers. It creates no values until injectMembers
   * runs.
   */
  public static MembersInjector<CardsListController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<EService> eserviceProvider, Provider<PaymentProviderHelper> paymentHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new CardsListController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, braintreeHandlerProvider, paymentRepositoryProvider, eserviceProvider, paymentHelperProvider, priceFormatterProvider, paymentCardsManagerProvider, privateRepositoryProvider);
  }

  /**
   * Sets the base-class fields first, translation then binding, and then the controller's own
   * fields in provider order. A provider that throws leaves the earlier fields set and the later
   * ones untouched.
   */
  @Override
  public void injectMembers(CardsListController instance) {
    // LocalisationService is set through the translation base controller's injector because that
    // class declares the field.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    // These three go through the binding base controller's injector, which owns the lifecycle task
    // set, context and activity view model fields.
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // If this is bound by PaymentCardsModule's scoped provideDataSource, it is the same data
    // source the presenter receives within one ScreenScope component.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Resolving the presenter here constructs it and its dependencies before the remaining fields
    // below are set.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectEservice(instance, eserviceProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so passing null leaves that
   * field null.
   */
  public static void injectDataSource(CardsListController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(CardsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(CardsListController instance, CardsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CardsListController instance, CardsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBraintreeHandler(CardsListController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectPaymentRepository(CardsListController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectEservice(CardsListController instance, EService eservice) {
    instance.eservice = eservice;
  }

  public static void injectPaymentHelper(CardsListController instance,
      PaymentProviderHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  public static void injectPriceFormatter(CardsListController instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPaymentCardsManager(CardsListController instance,
      PaymentCardsManager paymentCardsManager) {
    instance.paymentCardsManager = paymentCardsManager;
  }

  public static void injectPrivateRepository(CardsListController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
