/*
 * Fills the injectable fields of a PastSessionsRootController after the controller already exists.
 * The seven providers are stored at construction. injectMembers then resolves them and hands the
 * values to the base-class injectors first, and to this class's own setters after that. The static
 * inject methods write straight to the controller's fields, so those fields must stay reachable
 * from this package. Renaming any field means changing the matching setter here.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionsRootController_MembersInjector implements MembersInjector<PastSessionsRootController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Kept as a provider, unlike the others, because the controller receives the Provider itself
   * rather than one PageFactory.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PastSessionsRootController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Hands back a plain injector over the same seven providers. The parameter order must match the
   * constructor.
   */
  public static MembersInjector<PastSessionsRootController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PastSessionsRootController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        pageFactoryProvider,
        screenNavigatorProvider,
        paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(PastSessionsRootController instance) {
    // Fields of BaseTranslationController and BaseBindingController are set before the
    // controller's own. A controller with a localisation service but no navigator may be left only
    // if a later get throws.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Only the provider is stored. The controller calls get on it later, and that call returns the
    // same PageFactory each time if the provider comes from the @ScreenScope binding in
    // PastSessionsRootModule.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Stores the provider untouched and resolves nothing, so no PageFactory is built while the
   * controller is injected.
   */
  public static void injectPageFactory(PastSessionsRootController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(PastSessionsRootController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Replaces any PaymentRepository the controller already holds.
   */
  public static void injectPaymentRepository(PastSessionsRootController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
