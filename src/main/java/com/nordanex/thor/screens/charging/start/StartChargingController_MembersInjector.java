/*
 * Fills the injectable fields of StartChargingController from nine providers. injectMembers first
 * sets the fields owned by the base translation and binding controller layers through their
 * injectors. It then assigns this class's own fields: navigator, view model, presenter,
 * start-charging data object and Braintree handler. Each static inject method writes one field
 * directly, so those fields must stay visible from this package, and each method can be called
 * alone to set a single field.
 */
package com.nordanex.thor.screens.charging.start;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class StartChargingController_MembersInjector implements MembersInjector<StartChargingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Resolves to the multibound set of screen lifecycle tasks; StartChargingScreenModule
   * contributes the bottom-sheet UI manager to it.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<StartChargingPresenter> presenterProvider;

  /**
   * Supplies the data object that StartChargingComponent's builder binds from the controller's
   * arguments, so it reflects the Bundle read when the injector was seeded.
   */
  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  public StartChargingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataObjProvider = dataObjProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The nine providers must
   * be passed in the same order as the constructor takes them.
   */
  public static MembersInjector<StartChargingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider) {
    return new StartChargingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, viewModelProvider, presenterProvider, dataObjProvider, braintreeHandlerProvider);
  }

  @Override
  public void injectMembers(StartChargingController instance) {
    // Base-class fields are set before this class's own fields, in the order translation layer,
    // then binding layer. Each provider is resolved once per injectMembers call, so a provider
    // that is not scoped hands each controller a fresh object.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller and the presenter both receive a navigator and a view model from the same
    // bindings; whether those are one shared object depends on how the bindings are scoped.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataObj(instance, dataObjProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
  }

  /**
   * Plain field write with no null check: whatever the provider returns, including null, is stored
   * as it is.
   */
  public static void injectScreenNavigator(StartChargingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(StartChargingController instance,
      StartChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(StartChargingController instance,
      StartChargingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataObj(StartChargingController instance, StartChargingDataObj dataObj) {
    instance.dataObj = dataObj;
  }

  public static void injectBraintreeHandler(StartChargingController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }
}
