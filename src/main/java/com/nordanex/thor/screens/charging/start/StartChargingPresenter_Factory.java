/*
 * Constructs StartChargingPresenter for Dagger from twenty providers, covering the view model,
 * activity, repositories, payment providers, formatters, preferences and online data. The
 * constructor only stores the providers. get() resolves them and calls the presenter's
 * twenty-one-parameter constructor, so nothing is built until a presenter is requested. Two points
 * in get() differ from a plain one-to-one mapping: the payment cards manager is passed as its
 * Provider rather than as a resolved value, and the currency formatter provider fills two
 * parameters.
 */
package com.nordanex.thor.screens.charging.start;

import android.app.Activity;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.Nets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChargingPresenter_Factory implements Factory<StartChargingPresenter> {
  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Resolves to the StartChargingDataObj bound in StartChargingComponent's builder from the
   * controller's arguments; the controller's members injector uses the same binding.
   */
  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Handed to the presenter unresolved, so the presenter itself decides when, and how many times,
   * to obtain a PaymentCardsManager.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  /**
   * The three payment types Bepaid, EService and Nets each have their own provider and their own
   * constructor parameter.
   */
  private final Provider<Bepaid> bepaidProvider;

  private final Provider<EService> eserviceProvider;

  private final Provider<Nets> netsProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  /**
   * A single provider that supplies both CurrencyFormatter arguments of the presenter's
   * constructor.
   */
  private final Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  /**
   * The same ActivityViewModel binding also reaches the controller through the base binding
   * injector.
   */
  private final Provider<ActivityViewModel> activityViewModelProvider;

  public StartChargingPresenter_Factory(Provider<StartChargingViewModel> viewModelProvider,
      Provider<Activity> activityProvider, Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider, Provider<Nets> netsProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    // Construction only stores references: no provider is called here, so creating the factory has
    // no side effects on the dependency graph.
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.dataObjProvider = dataObjProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.bepaidProvider = bepaidProvider;
    this.eserviceProvider = eserviceProvider;
    this.netsProvider = netsProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
    this.currencyFormatterAndPriceFormatterProvider = currencyFormatterAndPriceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public StartChargingPresenter get() {
    // Argument order must match the presenter's constructor exactly, and because two slots share
    // the CurrencyFormatter type, swapping them would still compile. paymentCardsManagerProvider
    // goes in without get(). currencyFormatterAndPriceFormatterProvider.get() is called twice,
    // once after paymentProviderHelper and once after the localisation service, and if that
    // provider is unscoped the two calls may yield separate formatter objects. Every other
    // provider is resolved once, and each call returns a new presenter.
    return new StartChargingPresenter(viewModelProvider.get(), activityProvider.get(), dataObjProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), httpResultParserProvider.get(), paymentCardsManagerProvider, bepaidProvider.get(), eserviceProvider.get(), netsProvider.get(), paymentProviderHelperProvider.get(), currencyFormatterAndPriceFormatterProvider.get(), localisationServiceProvider.get(), currencyFormatterAndPriceFormatterProvider.get(), settingsPreferencesProvider.get(), onlineDataServiceProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Takes one provider per distinct dependency, twenty in all, in the constructor's order, not one
   * per presenter parameter.
   */
  public static StartChargingPresenter_Factory create(
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<Activity> activityProvider, Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider, Provider<Nets> netsProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new StartChargingPresenter_Factory(viewModelProvider, activityProvider, dataObjProvider, privateRepositoryProvider, disposableManagerProvider, userRepositoryProvider, paymentRepositoryProvider, screenNavigatorProvider, instanceDataRepositoryProvider, httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, eserviceProvider, netsProvider, paymentProviderHelperProvider, currencyFormatterAndPriceFormatterProvider, localisationServiceProvider, settingsPreferencesProvider, onlineDataServiceProvider, activityViewModelProvider);
  }
}
