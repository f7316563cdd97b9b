/*
 * Fills the injectable fields of an InvoicesController. injectMembers first sets the fields
 * declared by the base controllers: the localisation service, then the lifecycle tasks, context
 * and activity view model. Only then does it set the five invoices fields through the static
 * setters below. Each provider is queried exactly once per call. A provider that throws leaves the
 * fields set before it in place and the rest untouched.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the invoices members.
 */
public final class InvoicesController_MembersInjector implements MembersInjector<InvoicesController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Resolved at injection time, unlike in InvoiceRenderer, which holds a provider and resolves the
   * presenter later.
   */
  private final Provider<InvoicesPresenter> presenterProvider;

  /**
   * Within the invoices graph this is the ScreenScope data source from InvoicesScreenModule, so
   * the controller and anything else in the screen see the same instance.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<InvoicesViewModel> viewModelProvider;

  /**
   * Source of the requester handed to the controller; the invoices repository resolves its own
   * requester separately on each page load.
   */
  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  public InvoicesController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
  }

  /**
   * Returns the interface type, so callers only see injectMembers; the static setters stay
   * reachable on the class itself.
   */
  public static MembersInjector<InvoicesController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider) {
    return new InvoicesController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, dataSourceProvider, viewModelProvider, duskyPrivateRequesterProvider);
  }

  @Override
  public void injectMembers(InvoicesController instance) {
    // Base class fields go first, so they are in place before any invoices field is set.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // None of these setters reads another field, so the order among the invoices setters only
    // decides which provider is queried first.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDuskyPrivateRequester(instance, duskyPrivateRequesterProvider.get());
  }

  /**
   * Writes the field directly, so screenNavigator in InvoicesController must stay visible to this
   * package and not private.
   */
  public static void injectScreenNavigator(InvoicesController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(InvoicesController instance, InvoicesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each setter is public and static, so a single field can be set without running injectMembers.
   */
  public static void injectDataSource(InvoicesController instance, RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(InvoicesController instance, InvoicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDuskyPrivateRequester(InvoicesController instance, DuskyPrivateRequester duskyPrivateRequester) {
    instance.duskyPrivateRequester = duskyPrivateRequester;
  }
}
