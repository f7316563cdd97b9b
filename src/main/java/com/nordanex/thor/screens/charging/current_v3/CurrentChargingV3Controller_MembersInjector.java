/*
 * Fills a CurrentChargingV3Controller's fields from ten providers. injectMembers sets the four
 * base-class members through the base controllers' injectors, then the controller's own fields.
 * Unlike the others, the page factory is stored as its Provider, not a resolved value. The
 * controller therefore decides when and how often a PageFactory is built from the screen's init
 * data, and the rest are resolved once per call.
 */
package com.nordanex.thor.screens.charging.current_v3;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CurrentChargingV3Controller_MembersInjector implements MembersInjector<CurrentChargingV3Controller> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Kept and handed on as a Provider, never resolved here; see injectPageFactory.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<CurrentChargingV3ViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CurrentChargingV3Presenter> presenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public CurrentChargingV3Controller_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3Presenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  public static MembersInjector<CurrentChargingV3Controller> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3Presenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new CurrentChargingV3Controller_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, unitFormatterProvider, viewModelProvider, screenNavigatorProvider, presenterProvider, settingsPreferencesProvider);
  }

  @Override
  public void injectMembers(CurrentChargingV3Controller instance) {
    // Base-class members are set first through their own injectors; each get() below runs once per
    // injectMembers call.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The Provider itself is passed, not pageFactoryProvider.get(). Resolving here would build the
    // PageFactory during injection and would require the field to become a plain PageFactory.
    injectPageFactory(instance, pageFactoryProvider);
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter factory resolves its own view model, navigator and ActivityViewModel. The
    // controller and presenter share those objects only when the bindings are scoped to the
    // screen, since each get() is a separate request.
    injectPresenter(instance, presenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
  }

  /**
   * Parameter and field both have type Provider<PageFactory>, so callers must pass a provider, not
   * a built PageFactory.
   */
  public static void injectPageFactory(CurrentChargingV3Controller instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * This setter and the ones below assign directly without a null check, so whatever value is
   * passed, null included, is stored as is.
   */
  public static void injectUnitFormatter(CurrentChargingV3Controller instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectViewModel(CurrentChargingV3Controller instance,
      CurrentChargingV3ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CurrentChargingV3Controller instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(CurrentChargingV3Controller instance,
      CurrentChargingV3Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsPreferences(CurrentChargingV3Controller instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }
}
