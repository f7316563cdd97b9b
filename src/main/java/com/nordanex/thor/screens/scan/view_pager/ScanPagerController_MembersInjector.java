/*
 * Fills the injected fields of a ScanPagerController from nine providers. injectMembers sets the
 * base translation and binding controller fields through their own injectors. It then sets the
 * page factory, navigator, presenter, pager data and view model on the controller. The page
 * factory is the only dependency stored as a Provider rather than a resolved value, so the
 * controller obtains PageFactory instances itself when it needs them.
 */
package com.nordanex.thor.screens.scan.view_pager;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScanPagerController_MembersInjector implements MembersInjector<ScanPagerController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Kept as a provider and handed on unchanged; see injectPageFactory.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanPagerPresenter> presenterProvider;

  /**
   * In ScanPagerComponent this resolves to the ScannerPagerData that seedInstance reads from the
   * controller's arguments.
   */
  private final Provider<ScannerPagerData> scannerPagerdataProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<PageFactory> pageFactoryProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScanPagerPresenter> presenterProvider, Provider<ScannerPagerData> scannerPagerdataProvider, Provider<ScanPagerViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.scannerPagerdataProvider = scannerPagerdataProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards to the constructor, so its parameter order must be kept in step with the
   * constructor's.
   */
  public static MembersInjector<ScanPagerController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<PageFactory> pageFactoryProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScanPagerPresenter> presenterProvider, Provider<ScannerPagerData> scannerPagerdataProvider, Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, screenNavigatorProvider, presenterProvider, scannerPagerdataProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScanPagerController instance) {
    // Inherited fields are set first, from the translation base to the binding base, before any of
    // this controller's own fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Unlike every other line here, this passes the provider itself without calling get, so no
    // PageFactory is built during injection.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Resolving the presenter also resolves a ScanResultAction, which ScanPagerScreenModule
    // selects from the bound scan type.
    injectPresenter(instance, presenterProvider.get());
    injectScannerPagerdata(instance, scannerPagerdataProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns directly, so the field must stay package-visible and typed as Provider<PageFactory>,
   * not PageFactory.
   */
  public static void injectPageFactory(ScanPagerController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(ScanPagerController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(ScanPagerController instance,
      ScanPagerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct write of the pager data; the field name must match exactly, including its lowercase
   * "data".
   */
  public static void injectScannerPagerdata(ScanPagerController instance,
      ScannerPagerData scannerPagerdata) {
    instance.scannerPagerdata = scannerPagerdata;
  }

  public static void injectViewModel(ScanPagerController instance,
      ScanPagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
