/*
 * Fills a ChargingLimitsController's injectable fields from nine providers. Construction only
 * stores the providers. injectMembers takes one value from each and assigns it. The four fields
 * declared on the base controller classes are set first through those classes' injectors. The
 * controller's own five fields follow through the static inject methods. The controller receives
 * two formatters: a UnitFormatter in the field named formatter and a SimpleDateTimeFormatter in
 * simpleDateFormatter.
 */
package com.nordanex.thor.screens.charging.limits;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ChargingLimitsController_MembersInjector implements MembersInjector<ChargingLimitsController> {
  /**
   * Each provider is called once per injectMembers call, so sharing across controllers follows
   * each provider's scope.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the UnitFormatter; despite the general name, it is not the date formatter.
   */
  private final Provider<UnitFormatter> formatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ChargingLimitsPresenter> presenterProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public ChargingLimitsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChargingLimitsPresenter> presenterProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.formatterProvider = formatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
  }

  /**
   * Passes the providers through unchanged and returns a new injector on every call.
   */
  public static MembersInjector<ChargingLimitsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChargingLimitsPresenter> presenterProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider) {
    return new ChargingLimitsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, formatterProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, simpleDateFormatterProvider);
  }

  /**
   * The base-class fields are set first, then this controller's own fields. If a provider throws,
   * the fields assigned before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(ChargingLimitsController instance) {
    // The localisation service field is declared on the translation base class, so that class's
    // injector sets it.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on every assigned field is declared on ChargingLimitsController.
    injectFormatter(instance, formatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter comes from the provider, which may build it with the LimitsInitObject bound by
    // the subcomponent's builder.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSimpleDateFormatter(instance, simpleDateFormatterProvider.get());
  }

  /**
   * Direct field assignment with no null check, shared by injectMembers and any caller that sets
   * one field alone.
   */
  public static void injectFormatter(ChargingLimitsController instance, UnitFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectScreenNavigator(ChargingLimitsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(ChargingLimitsController instance,
      ChargingLimitsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ChargingLimitsController instance,
      ChargingLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Overwrites any date formatter already set; a null argument is stored as is.
   */
  public static void injectSimpleDateFormatter(ChargingLimitsController instance,
      SimpleDateTimeFormatter simpleDateFormatter) {
    instance.simpleDateFormatter = simpleDateFormatter;
  }
}
