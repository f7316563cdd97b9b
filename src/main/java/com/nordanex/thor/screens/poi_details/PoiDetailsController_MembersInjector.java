/*
 * Fills the injected fields of a PoiDetailsController after it has been built, taking each value
 * from its own Provider. injectMembers first hands the four base-class values (localisation
 * service, lifecycle task set, context, activity view model) to the base injectors. It then sets
 * the unit formatter, presenter and poi fields directly on the controller. The static inject
 * methods can be reused one at a time, and they write to fields that must be visible from this
 * package.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.Poi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PoiDetailsController_MembersInjector implements MembersInjector<PoiDetailsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Supplies the whole set of lifecycle tasks as one value, so the controller receives a single
   * Set rather than individual tasks.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<PoiDetailsPresenter> presenterProvider;

  private final Provider<Poi> poiProvider;

  public PoiDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<PoiDetailsPresenter> presenterProvider, Provider<Poi> poiProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.poiProvider = poiProvider;
  }

  public static MembersInjector<PoiDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<PoiDetailsPresenter> presenterProvider, Provider<Poi> poiProvider) {
    return new PoiDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, unitFormatterProvider, presenterProvider, poiProvider);
  }

  @Override
  public void injectMembers(PoiDetailsController instance) {
    // Base-class fields are filled before this class's own, with the translation base first and
    // the binding base second. Each provider's get() runs once per injectMembers call, so a
    // provider that does not cache hands every controller its own instance.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The poi comes from its own provider like any other dependency, so the controller holds
    // whatever that binding yields at injection time.
    injectPoi(instance, poiProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument simply leaves the field
   * null.
   */
  public static void injectUnitFormatter(PoiDetailsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectPresenter(PoiDetailsController instance,
      PoiDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPoi(PoiDetailsController instance, Poi poi) {
    instance.poi = poi;
  }
}
