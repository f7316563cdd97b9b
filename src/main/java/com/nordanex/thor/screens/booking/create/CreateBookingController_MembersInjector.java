/*
 * Fills eight fields of a CreateBookingController after construction. Four base-class fields go
 * through the static setters of the BaseTranslationController and BaseBindingController injectors.
 * viewModel, presenter, screenNavigator and data go through this class's own setters. Every
 * provider is kept from construction and read once per injectMembers call.
 */
package com.nordanex.thor.screens.booking.create;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CreateBookingController_MembersInjector implements MembersInjector<CreateBookingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The presenter's factory also asks for a CreateBookingViewModel. Both get the same object only
   * if the binding is scoped in the component, because CreateBookingViewModel_Factory.get()
   * returns a new one each time.
   */
  private final Provider<CreateBookingViewModel> viewModelProvider;

  private final Provider<CreateBookingPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingData> dataProvider;

  public CreateBookingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<CreateBookingData> dataProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<CreateBookingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<CreateBookingData> dataProvider) {
    return new CreateBookingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, dataProvider);
  }

  @Override
  public void injectMembers(CreateBookingController instance) {
    // Inherited fields are written first and this class's own fields after. None of the setters
    // shown read another field, so the order carries no dependency.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // presenterProvider.get() may build the presenter with all of its own dependencies at this
    // point, so a failure in any of those bindings surfaces during injection.
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Receives the CreateBookingData that CreateBookingComponent's builder bound from the
    // controller's arguments. The same binding also reaches the presenter through its factory.
    injectData(instance, dataProvider.get());
  }

  public static void injectViewModel(CreateBookingController instance,
      CreateBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CreateBookingController instance,
      CreateBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CreateBookingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Like the other setters, this is public and static, so it can be called with a ready value and
   * no injector instance.
   */
  public static void injectData(CreateBookingController instance, CreateBookingData data) {
    instance.data = data;
  }
}
