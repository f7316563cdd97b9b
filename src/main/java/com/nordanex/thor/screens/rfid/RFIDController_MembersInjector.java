/*
 * Fills the injectable fields of an RFIDController from seven providers held since construction.
 * injectMembers first hands the localisation service, lifecycle-task set, context and activity
 * view model to the base-class injectors, then sets the controller's own presenter, data source
 * and view model. Each provider is queried once per injectMembers call, so the scope of each
 * binding decides whether two injections share an instance. The static inject methods let other
 * code assign single fields without going through the providers.
 */
package com.nordanex.thor.screens.rfid;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RFIDController_MembersInjector implements MembersInjector<RFIDController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  // The set includes the RFIDUiManager that RFIDScreenModule contributes with @IntoSet, so the
  // controller receives the manager through this set rather than by its own type.
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static creator taking the providers in the same order as the constructor.
  public static MembersInjector<RFIDController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, dataSourceProvider, viewModelProvider);
  }

  // Base-class fields are assigned before the subclass's own fields, following the class
  // hierarchy. Each get() may create a new object unless its binding is scoped.
  @Override
  public void injectMembers(RFIDController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so presenter must be visible within this package in RFIDController;
  // the value is assigned as given, with no null check.
  public static void injectPresenter(RFIDController instance, RFIDPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(RFIDController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(RFIDController instance, RFIDViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
