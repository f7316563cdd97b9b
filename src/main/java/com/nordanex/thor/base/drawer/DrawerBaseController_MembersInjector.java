/*
 * Dagger's injector for DrawerBaseController fields: it keeps one provider per field, and
 * injectMembers asks each provider for a value and stores it into the given controller. Fields of
 * the base controllers are filled through those classes' own injectors, so each class's assignment
 * code lives in one place. Providers are asked when injection happens, not when the injector is
 * built, so unscoped bindings give each controller new instances.
 */
package com.nordanex.thor.base.drawer;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the drawer members after the base screen members.
 */
public final class DrawerBaseController_MembersInjector implements MembersInjector<DrawerBaseController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The parameters follow the order in which injectMembers uses them; the constructor only stores
   * the providers and calls none of them.
   */
  public DrawerBaseController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Forwards to the constructor unchanged and returns the interface type, so callers depend only
   * on MembersInjector.
   */
  public static MembersInjector<DrawerBaseController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new DrawerBaseController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, drawerPresenterProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(DrawerBaseController instance) {
    // Each provider is asked once per call, base members first and then this class's own. If one
    // provider throws, the fields after it stay unset.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // These three fields are filled through this injector's own static methods rather than a base
    // class's injector.
    injectViewModel(instance, viewModelProvider.get());
    injectDrawerPresenter(instance, drawerPresenterProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Public and static so that an injector for a subclass can fill these fields the same way.
   * Because the field is assigned directly, it cannot be private.
   */
  public static void injectViewModel(DrawerBaseController instance, DrawerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDrawerPresenter(DrawerBaseController instance, DrawerPresenter drawerPresenter) {
    instance.drawerPresenter = drawerPresenter;
  }

  public static void injectPaymentRepository(DrawerBaseController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
