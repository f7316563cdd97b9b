/*
 * Fills every injectable field of a TicketsController from eight providers. It writes the
 * localisation service through the translation base class's injector, then the lifecycle tasks,
 * context and activity view model through the binding base class's injector. Last, it sets the
 * controller's own navigator, paged data source, view model and presenter through the static
 * inject methods. Each provider is resolved once per injectMembers call. The static setters can
 * also be called one by one, for example in tests.
 */
package com.nordanex.thor.screens.support.tickets;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TicketsController_MembersInjector implements MembersInjector<TicketsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Paged recycler source the controller shows. The presenter factory resolves the same type from
   * its own provider.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<TicketsViewModel> viewModelProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  public TicketsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<TicketsPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers, in the same order as the constructor. Swapping two arguments of the
   * same type would compile but wire the wrong dependency.
   */
  public static MembersInjector<TicketsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<TicketsPresenter> presenterProvider) {
    return new TicketsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  /**
   * Fields run from base class to subclass, so the base-class members are set before the
   * controller's own ones. A failing provider.get() stops the run part-way and leaves the later
   * fields null.
   */
  @Override
  public void injectMembers(TicketsController instance) {
    // The localisation service belongs to the translation base class. It is set through that
    // class's injector because this type cannot reach that field directly.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The remaining four fields are declared on TicketsController itself, so they are assigned
    // here rather than through a base injector.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly. TicketsController must therefore keep screenNavigator, dataSource,
   * viewModel and presenter visible to this package, not private.
   */
  public static void injectScreenNavigator(TicketsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(TicketsController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(TicketsController instance, TicketsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(TicketsController instance, TicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
