/*
 * Dagger's factory for DrawerPresenter: it keeps fourteen providers, and each get() asks every one
 * of them for a value and passes those values to the presenter's constructor. Because it holds
 * providers rather than values, building the factory resolves none of these dependencies; they are
 * resolved only when a presenter is made. The presenter receives both a Context and an Activity,
 * and both a DrawerViewModel and an ActivityViewModel, each from its own binding.
 */
package com.nordanex.thor.base.drawer;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DrawerPresenter on each get(); sharing comes from the binding's scope.
 */
public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  /**
   * The providers are stored in the constructor's parameter order, which matches the argument
   * order of DrawerPresenter's constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would throw does so only
   * on get().
   */
  public DrawerPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Activity> activityProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.outsideActionConsumerProvider = outsideActionConsumerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.activityProvider = activityProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepoProvider = privateRepoProvider;
  }

  @Override
  public DrawerPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in order from the context
    // provider to the private repository provider. If one throws, the later ones are not asked and
    // no presenter is built. Each get() asks all fourteen again, so unscoped dependencies differ
    // between presenters.
    return new DrawerPresenter(contextProvider.get(), viewModelProvider.get(), disposableManagerProvider.get(), userRepositoryProvider.get(), screenNavigatorProvider.get(), authRepositoryProvider.get(), onlineDataServiceProvider.get(), instanceDataRepositoryProvider.get(), outsideActionConsumerProvider.get(), localisationServiceProvider.get(), activityViewModelProvider.get(), activityProvider.get(), paymentRepositoryProvider.get(), privateRepoProvider.get());
  }

  /**
   * The static twin of the constructor, taking the same fourteen providers in the same order.
   * Every provider has a different type argument, so passing two of them in swapped positions
   * fails to compile.
   */
  public static DrawerPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Activity> activityProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider) {
    return new DrawerPresenter_Factory(contextProvider, viewModelProvider, disposableManagerProvider, userRepositoryProvider, screenNavigatorProvider, authRepositoryProvider, onlineDataServiceProvider, instanceDataRepositoryProvider, outsideActionConsumerProvider, localisationServiceProvider, activityViewModelProvider, activityProvider, paymentRepositoryProvider, privateRepoProvider);
  }
}
