package com.nordanex.thor.base;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.main.MainActivity_MembersInjector;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.ScanViewModel;
import com.nordanex.thor.screens.scan.ScanViewModel_Factory;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.ui.ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.home.HomeController;
import com.nordanex.thor.ui.home.HomeController_MembersInjector;
import com.nordanex.thor.ui.profile.ProfileController;
import com.nordanex.thor.ui.profile.ProfileController_MembersInjector;
import com.nordanex.thor.ui.scan.ScanController_MembersInjector;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.settings.Settings;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<Settings> settingsProvider;

  private Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private UserRequester_Factory userRequesterProvider;

  /**
   * Activity-level subcomponent. Its providers are shared by every screen component nested inside
   * it, and the inner classes reach them through the enclosing instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultGpsProvider> defaultGpsProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<ScreenInjector> screenInjectorProvider;

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Members are injected in two passes: first the fields declared on BaseActivity, then those
      // declared on MainActivity. Screen navigator, view model and instance data repository are
      // set in both passes, each time from the same provider.
      BaseActivity_MembersInjector
          .injectScreenInjector(instance, screenInjectorProvider.get());
      BaseActivity_MembersInjector
          .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
      // The interceptor is built with a direct factory call and no provider, so each injection
      // creates a fresh value rather than reusing a cached one.
      BaseActivity_MembersInjector.injectActivityViewInterceptor(instance, ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory.proxyProvideActivityViewInterceptor());
      BaseActivity_MembersInjector
          .injectActivityLifecycleTasks(instance, getSetOfActivityLifecycleTask());
      BaseActivity_MembersInjector
          .injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      BaseActivity_MembersInjector.injectInitializer(instance, initializerProvider.get());
      BaseActivity_MembersInjector
          .injectBraintreeTokenProvider(instance, getBraintreeTokenProvider());
      BaseActivity_MembersInjector
          .injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPopupHandler(instance, getPopupHandler());
      MainActivity_MembersInjector
          .injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
      MainActivity_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
      // The view model passed to the MainActivity-level injector is the same one passed at line
      // 119, because it comes from the same activity-scoped provider. Both fields end up holding
      // the same object only if that provider is memoized.
      MainActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      // The application context comes straight from the module on every call; no provider field
      // sits in between. The module must therefore be set before any injection runs.
      MainActivity_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
      MainActivity_MembersInjector.injectUserRepo(instance, userRepositoryProvider.get());
      MainActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
      MainActivity_MembersInjector
          .injectDuskyPublicRepository(instance, duskyPublicRepositoryProvider.get());
      MainActivity_MembersInjector
          .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
      MainActivity_MembersInjector
          .injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
      MainActivity_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
      MainActivity_MembersInjector.injectBraintreeHandler(instance, braintreeHandlerProvider.get());
      MainActivity_MembersInjector
          .injectDuskyPrivateRequester(instance, getDuskyPrivateRequester());
      MainActivity_MembersInjector
          .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
      MainActivity_MembersInjector.injectDeeplinkHandler(instance, getDeeplinkHandler());
      return instance;
    }

    /**
     * This builds the older screens.scan component, which is configured by a ScanType. The v2
     * builder further down instead takes the controller instance as its seed.
     */
    private final class cetss_ScanComponentBuilder extends com.nordanex.thor.screens.scan.ScanComponent.Builder {
      private ScanType bindScanType;

      @Override
      public com.nordanex.thor.screens.scan.ScanComponent build() {
        // The builder refuses to build without a scan type, because injectScanController hands
        // bindScanType straight to the controller. The field is never filled with a default.
        if(bindScanType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        return new cetss_ScanComponentImpl(this);
      }

      @Override
      public void bindScanType(ScanType action) {
        // Preconditions.checkNotNull rejects null here, at bind time, so a null scan type fails
        // when it is passed in rather than at build(). The null check in build() then only catches
        // a missing bind call.
        this.bindScanType = Preconditions.checkNotNull(action);
      }
    }

    private final class cetss_ScanComponentImpl implements com.nordanex.thor.screens.scan.ScanComponent {
      private ScanType bindScanType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScanViewModel> scanViewModelProvider;

      private cetss_ScanComponentImpl(cetss_ScanComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final cetss_ScanComponentBuilder builder) {
        // DoubleCheck memoizes the view model per component instance, so every get() within this
        // scan screen's component returns the same ScanViewModel. A new component means a new view
        // model.
        this.scanViewModelProvider = DoubleCheck.provider(ScanViewModel_Factory.create());
        // The scan type is copied from the builder once, when the component is created. Changing
        // the builder afterwards does not affect this component.
        this.bindScanType = builder.bindScanType;
        // Each screen component builds its own DoubleCheck around the DisposableManager factory.
        // Every screen therefore gets one manager that it does not share with other screens, and
        // disposableManager() always returns that same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ScanController instance) {
        injectScanController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanController injectScanController(ScanController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This scan screen gets an empty, immutable set of lifecycle tasks. Any code that tries to
        // add to the set would throw UnsupportedOperationException.
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // There are two ScanController injector classes with the same simple name, so this one is
        // fully qualified to pick the screens.scan variant. The imported one is used by
        // cetsvs_ScanComponentImpl.
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectViewModel(instance, scanViewModelProvider.get());
        com.nordanex.thor.screens.scan.ScanController_MembersInjector
            .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectScanType(instance, bindScanType);
        return instance;
      }
    }

    private final class cetsp_ProfileComponentImpl implements ProfileComponent {
      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<ProfilePresenter> profilePresenterProvider;

      private Provider<ProfileUiManager> profileUiManagerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private cetsp_ProfileComponentImpl(cetsp_ProfileComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The profile screen's lifecycle tasks are a single-element immutable set that holds just
       * the UI manager. The get() call runs each time this method is invoked.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections
                .<ScreenLifecycleTask>singleton(profileUiManagerProvider.get());
      }
    }

    private final class cetsvh_HomeComponentBuilder extends com.nordanex.thor.screens.v2.home.HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public com.nordanex.thor.screens.v2.home.HomeComponent build() {
        // The seed instance is required, and it is only checked for presence. The
        // HomeComponentImpl shown never reads it during injection.
        if(seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new cetsvh_HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvh_HomeComponentImpl implements com.nordanex.thor.screens.v2.home.HomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvh_HomeComponentImpl(cetsvh_HomeComponentBuilder builder) {
        this.initialize(builder);
      }

      /**
       * A new NotificationHandler is built on every call, from providers owned by this component
       * and the activity component. Each injected controller therefore gets its own handler.
       */
      private NotificationHandler getNotificationHandler() {
        return new NotificationHandler(onlineDataServiceProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), duskyPrivateRepositoryProvider.get(), defaultScreenNavigatorProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final cetsvh_HomeComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(HomeController instance) {
        injectHomeController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fields are set from the base classes first, then those declared on HomeController. GPS
       * arrives both through getGpsProvider() and through the activity-scoped defaultGpsProvider.
       */
      private HomeController injectHomeController(HomeController instance) {
        BaseTranslationController_MembersInjector
                .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The handler is created at injection time, so every HomeController injection builds a
        // separate NotificationHandler.
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, getNotificationHandler());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        HomeController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        HomeController_MembersInjector.injectGpsProvider(instance, getGpsProvider());
        HomeController_MembersInjector.injectLocationsViewModel(instance, locationsViewModelProvider.get());
        HomeController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
        HomeController_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
        HomeController_MembersInjector.injectDefaultGpsProvider(instance, defaultGpsProvider.get());
        HomeController_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
        HomeController_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        HomeController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetsvp_ProfileComponentBuilder extends com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public com.nordanex.thor.screens.v2.profile.ProfileComponent build() {
        // Build fails fast if seedInstance was never called. seedInstance itself rejects null
        // through checkNotNull.
        if(seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new cetsvp_ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvp_ProfileComponentImpl implements com.nordanex.thor.screens.v2.profile.ProfileComponent {
      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvp_ProfileComponentImpl(cetsvp_ProfileComponentBuilder builder) {
        this.initialize(builder);
      }

      private NotificationHandler getNotificationHandler() {
        return new NotificationHandler(onlineDataServiceProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), duskyPrivateRepositoryProvider.get(), defaultScreenNavigatorProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final cetsvp_ProfileComponentBuilder builder) {
        // The profile view model is memoized per component instance. Each built profile component,
        // and so each profile screen, gets its own ProfileViewModel.
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ProfileController instance) {
        injectProfileController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ProfileController injectProfileController(ProfileController instance) {
        BaseTranslationController_MembersInjector
                .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, getNotificationHandler());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        ProfileController_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ProfileController_MembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
        ProfileController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        ProfileController_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        ProfileController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        ProfileController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
        // The UserRequester_Factory itself is injected here, not an instance it produces. The
        // controller calls it to get a requester when it needs one.
        ProfileController_MembersInjector.injectUserRequesterProvider(instance, userRequesterProvider);
        ProfileController_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetsvs_ScanComponentBuilder extends ScanComponent.Builder {
      private com.nordanex.thor.ui.scan.ScanController seedInstance;

      @Override
      public ScanComponent build() {
        // Same seed rule as the other v2 builders: a controller instance must be bound before
        // build().
        if(seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.ui.scan.ScanController.class.getCanonicalName() + " must be set");
        }
        return new cetsvs_ScanComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.ui.scan.ScanController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvs_ScanComponentImpl implements ScanComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvs_ScanComponentImpl(cetsvs_ScanComponentBuilder builder) {
        this.initialize(builder);
      }

      private NotificationHandler getNotificationHandler() {
        return new NotificationHandler(onlineDataServiceProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), duskyPrivateRepositoryProvider.get(), defaultScreenNavigatorProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final cetsvs_ScanComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(com.nordanex.thor.ui.scan.ScanController instance) {
        injectScanController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private com.nordanex.thor.ui.scan.ScanController injectScanController(com.nordanex.thor.ui.scan.ScanController instance) {
        BaseTranslationController_MembersInjector
                .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, getNotificationHandler());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // These are the injector methods of the imported ui.scan ScanController_MembersInjector,
        // which targets this package's controller and not the screens.scan one.
        ScanController_MembersInjector.injectPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
        ScanController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        // The activity view model is also injected as the root view model, so the two fields point
        // to whatever the activity-scoped provider returns. That is the same object when the
        // provider is memoized.
        ScanController_MembersInjector.injectRootViewModel(instance, activityViewModelProvider.get());
        return instance;
      }
    }
  }
}
