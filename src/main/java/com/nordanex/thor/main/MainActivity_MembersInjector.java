/*
 * Fills every injectable field of a MainActivity from twenty-one providers held since
 * construction. injectMembers first sets the fields BaseActivity declares, through
 * BaseActivity_MembersInjector. It then sets MainActivity's own fields through the public static
 * setters below, each of which writes one field directly. Three providers (view model, instance
 * data repository and screen navigator) are queried twice, once for the base-class field and once
 * for MainActivity's field of the same name.
 */
package com.nordanex.thor.main;

import android.content.Context;

import com.nordanex.thor.base.BaseActivity_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.DeeplinkHandler;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is created until injectMembers runs,
 * and each run asks every provider again.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewInterceptor> activityViewInterceptorProvider;

  /**
   * The whole set is fetched in one call and handed to BaseActivity as is; this class never looks
   * inside it.
   */
  private final Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Serves both the BaseActivity viewModel field and MainActivity's own viewModel field.
   */
  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<Initializer> initializerProvider;

  /**
   * Despite the name, this is a Provider of BraintreeTokenProvider, so get yields that object
   * itself rather than a token.
   */
  private final Provider<BraintreeTokenProvider> braintreeTokenProvider;

  /**
   * Serves both the BaseActivity and the MainActivity instanceDataRepository fields.
   */
  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  /**
   * Supplies whatever the graph binds as Context; injectMembers never takes it from the
   * MainActivity being injected.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * Every provider type here is distinct, so passing arguments in the wrong order fails to compile
   * instead of silently crossing wires. The positional call in create relies on this same
   * parameter order.
   */
  public MainActivity_MembersInjector(Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider, Provider<Initializer> initializerProvider,
      Provider<BraintreeTokenProvider> braintreeTokenProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PopupHandler> popupHandlerProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepoProvider, Provider<Settings> settingsProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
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
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
    this.settingsProvider = settingsProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider, Provider<Initializer> initializerProvider,
      Provider<BraintreeTokenProvider> braintreeTokenProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PopupHandler> popupHandlerProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepoProvider, Provider<Settings> settingsProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new MainActivity_MembersInjector(screenInjectorProvider, screenNavigatorProvider, activityViewInterceptorProvider, activityLifecycleTasksProvider, authRepositoryProvider, viewModelProvider, initializerProvider, braintreeTokenProvider, instanceDataRepositoryProvider, popupHandlerProvider, translationsSyncServiceProvider, onlineDataServiceProvider, contextProvider, userRepoProvider, settingsProvider, duskyPublicRepositoryProvider, localisationServiceProvider, paymentRepositoryProvider, braintreeHandlerProvider, duskyPrivateRequesterProvider, deeplinkHandlerProvider);
  }

  /**
   * No field is checked for null, and a null from any provider is stored as is. Calling this again
   * on the same instance re-fetches every provider and overwrites all fields.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class fields are set first, so anything BaseActivity owns is already in place
    // before MainActivity's own fields are written.
    BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BaseActivity_MembersInjector.injectActivityViewInterceptor(instance, activityViewInterceptorProvider.get());
    BaseActivity_MembersInjector.injectActivityLifecycleTasks(instance, activityLifecycleTasksProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // First of two viewModelProvider calls. If the binding is unscoped (the factory builds a new
    // ActivityViewModel on each get), this field and MainActivity's viewModel can end up holding
    // different objects.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectInitializer(instance, initializerProvider.get());
    BaseActivity_MembersInjector.injectBraintreeTokenProvider(instance, braintreeTokenProvider.get());
    // instanceDataRepositoryProvider is queried here and again below for MainActivity's own field,
    // so the two fields match only if the binding hands back the same instance.
    BaseActivity_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectPopupHandler(instance, popupHandlerProvider.get());
    // From here on, each assignment goes to a field declared on MainActivity itself and is made
    // through this class's static setters.
    injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    // Second viewModelProvider call; it fills MainActivity's field, which is separate from the one
    // BaseActivity_MembersInjector set above.
    injectViewModel(instance, viewModelProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDuskyPublicRepository(instance, duskyPublicRepositoryProvider.get());
    injectLocalisationService(instance, localisationServiceProvider.get());
    // Fills MainActivity's own instanceDataRepository field, which is distinct from the base-class
    // field set earlier.
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectDuskyPrivateRequester(instance, duskyPrivateRequesterProvider.get());
    // Second screenNavigatorProvider call, for MainActivity's own field. The first call filled the
    // BaseActivity field.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
  }

  /**
   * Each static setter assigns its argument straight to a MainActivity field with no checks, so
   * those fields must be visible from this package. Because the setters are public and static,
   * they can be called without an injector instance, as injectMembers does.
   */
  public static void injectTranslationsSyncService(MainActivity instance,
      TranslationsSyncService translationsSyncService) {
    instance.translationsSyncService = translationsSyncService;
  }

  public static void injectOnlineDataService(MainActivity instance,
      OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  /**
   * Writes only MainActivity's viewModel. The BaseActivity field of the same name is set by
   * BaseActivity_MembersInjector.injectViewModel, not here.
   */
  public static void injectViewModel(MainActivity instance, ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the bound Context, not the MainActivity instance, unless the graph happens to bind the
   * two to the same object.
   */
  public static void injectContext(MainActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectUserRepo(MainActivity instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectSettings(MainActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectDuskyPublicRepository(MainActivity instance,
      DuskyPublicRepository duskyPublicRepository) {
    instance.duskyPublicRepository = duskyPublicRepository;
  }

  public static void injectLocalisationService(MainActivity instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }

  /**
   * Sets only MainActivity's field; the BaseActivity field of this name is written separately,
   * earlier in injectMembers.
   */
  public static void injectInstanceDataRepository(MainActivity instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectPaymentRepository(MainActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectBraintreeHandler(MainActivity instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectDuskyPrivateRequester(MainActivity instance,
      DuskyPrivateRequester duskyPrivateRequester) {
    instance.duskyPrivateRequester = duskyPrivateRequester;
  }

  /**
   * Sets only MainActivity's screenNavigator field;
   * BaseActivity_MembersInjector.injectScreenNavigator writes the base-class field.
   */
  public static void injectScreenNavigator(MainActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * This is the last setter injectMembers calls, so the deeplink handler is in place only once
   * every other field has been filled.
   */
  public static void injectDeeplinkHandler(MainActivity instance,
      DeeplinkHandler deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }
}
