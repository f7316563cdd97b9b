/*
 * Dagger members injector for PayuRussiaController. injectMembers pulls one value from each of six
 * providers and writes it into the controller: first the fields declared by the translation and
 * binding base controllers, then the controller's own viewModel and presenter. The static inject
 * methods assign fields directly, so those fields must stay visible to this package.
 */
package com.nordanex.thor.screens.payment.payurussia;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PayuRussiaController_MembersInjector implements MembersInjector<PayuRussiaController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  private final Provider<PayuRussiaPresenter> presenterProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public PayuRussiaController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayuRussiaController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaPresenter> presenterProvider) {
    return new PayuRussiaController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        presenterProvider);
  }

  /**
   * get() is called on every provider each time, so whether two injections share an object depends
   * on how each binding is scoped in the component.
   */
  @Override
  public void injectMembers(PayuRussiaController instance) {
    // The localisation service goes in first through the translation base injector. The binding
    // base injector then receives the lifecycle task set, the context and the activity view model.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());

    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The view model and the presenter come from separate providers. The presenter factory also
    // takes a PayuRussiaViewModel, and PayuRussiaViewModel_Factory builds a new one per get(), so
    // the controller and presenter hold the same view model only if that binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectViewModel(PayuRussiaController instance, PayuRussiaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PayuRussiaController instance, PayuRussiaPresenter presenter) {
    instance.presenter = presenter;
  }
}
