/*
 * Fills the injectable fields of a SimpleMenuController from ten providers. injectMembers sets
 * inherited fields in three layers. First come the translation base's localisation service and the
 * binding base's lifecycle tasks, context and activity view model. Next come the drawer base's
 * view model, drawer presenter and payment repository, and only then this controller's presenter,
 * menu view model and switch-user data source. Each provider is called once per injection.
 */
package com.nordanex.thor.screens.simple_menu;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SimpleMenuController_MembersInjector implements MembersInjector<SimpleMenuController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies a DrawerViewModel for the inherited drawer field; it is distinct from
   * simpleMenuViewModelProvider, which feeds this controller's own view model field.
   */
  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SimpleMenuPresenter> presenterProvider;

  private final Provider<SimpleMenuViewModel> simpleMenuViewModelProvider;

  /**
   * SimpleMenuModule binds a screen-scoped RecyclerDataSource named SwitchUserDataSource; if this
   * provider comes from that binding, the controller and SimpleMenuPresenter hold the same list
   * object within one screen.
   */
  private final Provider<RecyclerDataSource> switchUserDataSourceProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public SimpleMenuController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SimpleMenuPresenter> presenterProvider,
      Provider<SimpleMenuViewModel> simpleMenuViewModelProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.simpleMenuViewModelProvider = simpleMenuViewModelProvider;
    this.switchUserDataSourceProvider = switchUserDataSourceProvider;
  }

  /**
   * Static entry point for the component; argument order matches the constructor exactly.
   */
  public static MembersInjector<SimpleMenuController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SimpleMenuPresenter> presenterProvider,
      Provider<SimpleMenuViewModel> simpleMenuViewModelProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    return new SimpleMenuController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        drawerPresenterProvider,
        paymentRepositoryProvider,
        presenterProvider,
        simpleMenuViewModelProvider,
        switchUserDataSourceProvider);
  }

  /**
   * Each step writes a different field, in order from the outermost base class down; a provider
   * that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(SimpleMenuController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Drawer fields go through DrawerBaseController's own injector, so changes to that base
    // class's injectable fields belong there, not here.
    DrawerBaseController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    DrawerBaseController_MembersInjector.injectDrawerPresenter(instance, drawerPresenterProvider.get());
    DrawerBaseController_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
    // Only these last three fields belong to SimpleMenuController itself and use the helpers
    // below.
    injectPresenter(instance, presenterProvider.get());
    injectSimpleMenuViewModel(instance, simpleMenuViewModelProvider.get());
    injectSwitchUserDataSource(instance, switchUserDataSourceProvider.get());
  }

  /**
   * Direct field write, so presenter must be visible from this package; calling it again replaces
   * the earlier presenter.
   */
  public static void injectPresenter(SimpleMenuController instance,
      SimpleMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSimpleMenuViewModel(SimpleMenuController instance,
      SimpleMenuViewModel simpleMenuViewModel) {
    instance.simpleMenuViewModel = simpleMenuViewModel;
  }

  /**
   * Stores whatever RecyclerDataSource it is given, with no null check, unlike the module factory,
   * which checks what its provider method returns.
   */
  public static void injectSwitchUserDataSource(SimpleMenuController instance,
      RecyclerDataSource switchUserDataSource) {
    instance.switchUserDataSource = switchUserDataSource;
  }
}
