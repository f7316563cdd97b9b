/*
 * Fills the injected fields of a BaseActivity: it holds one Provider per field and, in
 * injectMembers, takes a value from each provider and writes it straight into the matching
 * activity field. The static injectX methods each set one field, which works because those fields
 * are package-private or protected and this class is in BaseActivity's package. The fields stay
 * null until injectMembers runs, so the activity has to be injected before any of them is read.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.PopupHandler;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Covers the ten injected fields that BaseActivity declares.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is stored unresolved; get is called only while injecting.
   */
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewInterceptor> activityViewInterceptorProvider;

  private final Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<BraintreeTokenProvider> braintreeTokenProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  /**
   * The constructor only stores the providers, so no dependency is created until injectMembers is
   * called.
   */
  public BaseActivity_MembersInjector(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<BraintreeTokenProvider> braintreeTokenProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PopupHandler> popupHandlerProvider) {
    this.screenInjectorProvider = screenInjectorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewInterceptorProvider = activityViewInterceptorProvider;
    this.activityLifecycleTasksProvider = activityLifecycleTasksProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.initializerProvider = initializerProvider;
    this.braintreeTokenProvider = braintreeTokenProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.popupHandlerProvider = popupHandlerProvider;
  }

  /**
   * A static factory with the same parameters and result as the constructor.
   */
  public static MembersInjector<BaseActivity> create(Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<BraintreeTokenProvider> braintreeTokenProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PopupHandler> popupHandlerProvider) {
    return new BaseActivity_MembersInjector(screenInjectorProvider, screenNavigatorProvider, activityViewInterceptorProvider, activityLifecycleTasksProvider, authRepositoryProvider, viewModelProvider, initializerProvider, braintreeTokenProvider, instanceDataRepositoryProvider, popupHandlerProvider);
  }

  /**
   * Each call resolves every provider anew, so whether the activity receives a shared or a new
   * instance depends on how each dependency is bound. No field depends on another, so the order of
   * the assignments does not matter.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectScreenInjector(instance, screenInjectorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectActivityViewInterceptor(instance, activityViewInterceptorProvider.get());
    injectActivityLifecycleTasks(instance, activityLifecycleTasksProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectBraintreeTokenProvider(instance, braintreeTokenProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectPopupHandler(instance, popupHandlerProvider.get());
  }

  /**
   * These static setters can be called by other injectors for a single field, the way the
   * controller injectors below reuse a base class setter for an inherited field.
   */
  public static void injectScreenInjector(BaseActivity instance,
      ScreenInjector screenInjector) {
    instance.screenInjector = screenInjector;
  }

  public static void injectScreenNavigator(BaseActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectActivityViewInterceptor(BaseActivity instance,
      ActivityViewInterceptor activityViewInterceptor) {
    instance.activityViewInterceptor = activityViewInterceptor;
  }

  /**
   * The whole set is assigned as provided; BaseActivity iterates it in each of its lifecycle
   * callbacks.
   */
  public static void injectActivityLifecycleTasks(BaseActivity instance,
      Set<ActivityLifecycleTask> activityLifecycleTasks) {
    instance.activityLifecycleTasks = activityLifecycleTasks;
  }

  public static void injectAuthRepository(BaseActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectViewModel(BaseActivity instance, ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInitializer(BaseActivity instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  /**
   * The constructor parameter and the provider field are both named braintreeTokenProvider, though
   * they hold the provider rather than the token provider itself.
   */
  public static void injectBraintreeTokenProvider(BaseActivity instance,
      BraintreeTokenProvider braintreeTokenProvider) {
    instance.braintreeTokenProvider = braintreeTokenProvider;
  }

  public static void injectInstanceDataRepository(BaseActivity instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectPopupHandler(BaseActivity instance, PopupHandler popupHandler) {
    instance.popupHandler = popupHandler;
  }
}
