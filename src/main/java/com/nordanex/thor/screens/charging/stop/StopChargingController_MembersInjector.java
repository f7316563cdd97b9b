/*
 * Fills a StopChargingController from providers of the stop charging graph. injectMembers starts
 * with the four base-class members, set through the base injectors' static helpers. It then sets
 * the formatters, view model, navigator, presenter, settings preferences, online data service and
 * instance data repository. Each provider is asked once per injection, so sharing between this
 * controller, its presenter and other users depends only on each binding's scope. The static
 * inject methods assign the controller's fields directly and can be reused one member at a time.
 */
package com.nordanex.thor.screens.charging.stop;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the stop charging members.
 */
public final class StopChargingController_MembersInjector implements MembersInjector<StopChargingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Units go through this UnitFormatter and money through the CurrencyFormatter below, which are
   * two separate bindings.
   */
  private final Provider<UnitFormatter> unitFormatterProvider;

  /**
   * Resolved separately from the presenter's own view model provider, so both objects hold the
   * same view model only when that binding is scoped.
   */
  private final Provider<StopChargingViewModel> viewModelProvider;

  /**
   * Typed as CurrencyFormatter but stored in the controller's priceFormatter field.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The presenter built here receives the session id that StopChargingComponent's builder took
   * from this controller's arguments.
   */
  private final Provider<StopChargingPresenter> stopChargingPresenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Stores the providers only, so constructing the injector cannot build the presenter or any
   * other dependency early.
   */
  public StopChargingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<StopChargingViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.stopChargingPresenterProvider = stopChargingPresenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Static factory that takes the constructor's argument order.
   */
  public static MembersInjector<StopChargingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<StopChargingViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new StopChargingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, unitFormatterProvider, viewModelProvider, priceFormatterProvider, screenNavigatorProvider, stopChargingPresenterProvider, settingsPreferencesProvider, onlineDataServiceProvider, instanceDataRepositoryProvider);
  }

  /**
   * Calling this twice replaces every field with freshly resolved values.
   */
  @Override
  public void injectMembers(StopChargingController instance) {
    // Base-class members go through the base classes' own static helpers, which keeps their field
    // access inside the base package.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The screen members follow in a fixed order, and any whose binding is unscoped is created
    // anew on every injection.
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Obtaining the presenter resolves its own dependencies in turn, including the session id
    // bound for this screen.
    injectStopChargingPresenter(instance, stopChargingPresenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * These public static setters let another injector set a single member, and none of them checks
   * for null.
   */
  public static void injectUnitFormatter(StopChargingController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  /**
   * A plain field write, so a second injection replaces the view model the controller already
   * holds.
   */
  public static void injectViewModel(StopChargingController instance, StopChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(StopChargingController instance, CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectScreenNavigator(StopChargingController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Writes the field stopChargingPresenter, whereas the location and coupon injectors write
   * presenter.
   */
  public static void injectStopChargingPresenter(StopChargingController instance, StopChargingPresenter stopChargingPresenter) {
    instance.stopChargingPresenter = stopChargingPresenter;
  }

  public static void injectSettingsPreferences(StopChargingController instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectOnlineDataService(StopChargingController instance, OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  public static void injectInstanceDataRepository(StopChargingController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
