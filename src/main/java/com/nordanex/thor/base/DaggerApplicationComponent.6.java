package com.nordanex.thor.base;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomePresenter;
import com.nordanex.thor.screens.home.HomePresenter_Factory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideRFIDFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideVehicleFactory;
import com.nordanex.thor.screens.home.HomeUiManager;
import com.nordanex.thor.screens.home.HomeUiManager_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfilePresenter_Factory;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileUiManager_Factory;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.screens.web.WebViewController_MembersInjector;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerPresenter_Factory;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerUiManager_Factory;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.ui.banners.BannerViewModel_Factory;
import com.nordanex.thor.ui.home.HomeController;
import com.nordanex.thor.ui.home.HomeController_MembersInjector;
import com.nordanex.thor.ui.profile.ProfileController;
import com.nordanex.thor.ui.profile.ProfileController_MembersInjector;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * Stored as the concrete factory, not wrapped in DoubleCheck, so each get() calls the module
   * method again. Inner components reach it through DaggerApplicationComponent.this.
   */
  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Kept so injectors can call the module's context method directly without going through a
   * provider.
   */
  private ApplicationModule applicationModule;

  /**
   * An inner, non-static class, so screen components read the application-level provider fields
   * directly. Objects memoized there are shared by every activity and screen component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    /**
     * Each screen component gets its own DisposableManager. Clearing one screen's manager leaves
     * the other screens' subscriptions untouched.
     */
    private final class cetsp_ProfileComponentImpl implements ProfileComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ProfileUiManager> profileUiManagerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<ProfilePresenter> profilePresenterProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      /**
       * One instance per profile controller. Providers wrapped in DoubleCheck hand out a single
       * object for the life of this component. Application-level providers are read from the
       * enclosing component, so those objects are shared across screens.
       */
      private cetsp_ProfileComponentImpl(cetsp_ProfileComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final cetsp_ProfileComponentBuilder builder) {

        // One manager per profile component, so everything built here that takes it (UI manager,
        // captcha helper, presenter, form processor) and disposableManager() share the same
        // instance. Assign it first: the factories below capture this field's value when they are
        // created, and a later assignment would leave them holding null.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        // The raw cast lets the navigator provider fill a parameter declared with another Provider
        // type. That is why initialize carries @SuppressWarnings("unchecked"). The type check
        // happens only when the value is used.
        this.profileUiManagerProvider =
            DoubleCheck.provider(
                ProfileUiManager_Factory.create(
                    provideLocalisationServiceProvider,
                    provideDisposableManagerProvider,
                    (Provider) defaultScreenNavigatorProvider));

        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create());

        this.recaptchaHelperProvider =
            DoubleCheck.provider(
                RecaptchaHelper_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    externalAPIsRepositoryProvider,
                    provideDisposableManagerProvider));

        // Created only after the view model and captcha helper providers are assigned, because the
        // factory keeps the provider references it is given at this point.
        this.profilePresenterProvider =
            DoubleCheck.provider(
                ProfilePresenter_Factory.create(
                    profileViewModelProvider,
                    provideDisposableManagerProvider,
                    duskyPublicRepositoryProvider,
                    userRepositoryProvider,
                    authRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    activityViewModelProvider,
                    httpResultParserProvider,
                    externalAPIsRepositoryProvider,
                    recaptchaHelperProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));

        this.fieldMapperProvider =
            DoubleCheck.provider(
                FieldMapper_Factory.create(
                    provideLocalisationServiceProvider,
                    duskyPublicRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    aPIPlaceholderReplacerProvider,
                    provideMoshiProvider));

        // Depends on fieldMapperProvider, so the field mapper has to be assigned first.
        this.formProcessorProvider =
            DoubleCheck.provider(
                FormProcessor_Factory.create(
                    fieldMapperProvider,
                    authRepositoryProvider,
                    provideLocalisationServiceProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(com.nordanex.thor.screens.profile.ProfileController arg0) {
        injectProfileController(arg0);
      }

      private com.nordanex.thor.screens.profile.ProfileController injectProfileController(
          com.nordanex.thor.screens.profile.ProfileController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        // The context comes straight from the module method on every injection, not through the
        // provider field. Any per-call work in that method therefore runs once per injected
        // controller.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectPresenter(
            instance, profilePresenterProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectViewModel(
            instance, profileViewModelProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectFieldMapper(
            instance, fieldMapperProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectFormProcessor(
            instance, formProcessorProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectAuthRepository(
            instance, authRepositoryProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectExternalAPIsRepository(
            instance, externalAPIsRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetsp_ProfileComponentBuilder extends ProfileComponent.Builder {
      private com.nordanex.thor.screens.profile.ProfileController seedInstance;

      @Override
      public ProfileComponent build() {
        // A missing seed is rejected here rather than in the constructor, so a component never
        // exists without its controller.
        if (seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.screens.profile.ProfileController.class.getCanonicalName()
              + " must be set");
        }
        return new cetsp_ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.screens.profile.ProfileController arg0) {
        // Rejects null immediately with a NullPointerException. Together with the check in
        // build(), the stored seed can never be null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Home wires the banner and home UI managers into its lifecycle task set. Both are memoized,
     * so the controller and the presenters see the same objects.
     */
    private final class cetsh_HomeComponentImpl implements HomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<HomeUiManager> homeUiManagerProvider;

      private Provider<BannerType> provideRFIDProvider;

      private Provider<BannerType> provideVehicleProvider;

      private Provider<Set<BannerType>> setOfBannerTypeProvider;

      private Provider<BannerPresenter> bannerPresenterProvider;

      private Provider<BannerViewModel> bannerViewModelProvider;

      private Provider<BannerUiManager> bannerUiManagerProvider;

      private Provider<HomePresenter> homePresenterProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<com.nordanex.thor.screens.home.HomeController> seedInstanceProvider;

      private cetsh_HomeComponentImpl(cetsh_HomeComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new two-element set on each call. Both elements come from memoized providers, so
       * every set holds the same UI manager objects.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(2)
            .add(homeUiManagerProvider.get())
            .add(bannerUiManagerProvider.get())
            .build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final cetsh_HomeComponentBuilder builder) {

        // Every provider assignment in this method must come before the first factory that reads
        // it. Factories copy the provider field value when they are created. For example,
        // bannerPresenterProvider needs the banner view model, disposable manager and banner type
        // set already assigned.
        this.homeUiManagerProvider =
            DoubleCheck.provider(HomeUiManager_Factory.create((Provider) defaultScreenNavigatorProvider));

        this.bannerViewModelProvider = DoubleCheck.provider(BannerViewModel_Factory.create());

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        this.provideRFIDProvider =
            DoubleCheck.provider(HomeScreenModule_ProvideRFIDFactory.create());

        this.provideVehicleProvider =
            DoubleCheck.provider(HomeScreenModule_ProvideVehicleFactory.create());

        // Sized for two single providers and zero collection providers. Each get() yields a fresh
        // set of the two banner types. The two constants are memoized, so the element objects
        // repeat across sets.
        this.setOfBannerTypeProvider =
            SetFactory.<BannerType>builder(2, 0)
                .addProvider(provideRFIDProvider)
                .addProvider(provideVehicleProvider)
                .build();

        this.bannerPresenterProvider =
            DoubleCheck.provider(
                BannerPresenter_Factory.create(
                    provideBannerPreferencesProvider,
                    userRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    settingsProvider,
                    bannerViewModelProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    setOfBannerTypeProvider));

        this.bannerUiManagerProvider =
            DoubleCheck.provider(
                BannerUiManager_Factory.create(
                    bannerViewModelProvider,
                    provideLocalisationServiceProvider,
                    provideBannerPreferencesProvider,
                    bannerPresenterProvider));

        // The seed provider is assigned inline as it is passed in. InstanceFactory always returns
        // the builder's controller, which build() has already checked is non-null.
        this.providePageFactoryProvider =
            DoubleCheck.provider(
                HomeScreenModule_ProvidePageFactoryFactory.create(
                    seedInstanceProvider =
                        InstanceFactory.<com.nordanex.thor.screens.home.HomeController>create(
                            builder.seedInstance)));

        // Must be assigned before homePresenterProvider below, which captures this field.
        this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create());

        // The GPS provider is the plain factory held by the activity component, not a DoubleCheck
        // wrapper. Each get() calls the module method again.
        this.homePresenterProvider =
            DoubleCheck.provider(
                HomePresenter_Factory.create(
                    provideGpsProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    locationRepositoryProvider,
                    locationsViewModelProvider,
                    homeViewModelProvider,
                    settingsProvider,
                    provideSettingsPreferencesProvider,
                    filtersServiceProvider,
                    duskyPrivateRepositoryProvider,
                    activityViewModelProvider,
                    instanceDataRepositoryProvider,
                    authRepositoryProvider,
                    provideLocalisationServiceProvider,
                    onlineDataServiceProvider,
                    locationsUserInputBusProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      /**
       * Returns the same manager the presenters and banner classes received, so disposing it
       * covers their subscriptions.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(com.nordanex.thor.screens.home.HomeController arg0) {
        injectHomeController(arg0);
      }

      private com.nordanex.thor.screens.home.HomeController injectHomeController(
          com.nordanex.thor.screens.home.HomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // Injects the provider rather than its value, so the controller can fetch the page factory
        // lazily. Because it is wrapped in DoubleCheck, every get() returns the same PageFactory.
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectPageFactory(
            instance, providePageFactoryProvider);
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectHomePresenter(
            instance, homePresenterProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectSettings(
            instance, settingsProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectLocationsViewModel(
            instance, locationsViewModelProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectHomeViewModel(
            instance, homeViewModelProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectAuthRepository(
            instance, authRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetsh_HomeComponentBuilder extends HomeComponent.Builder {
      private com.nordanex.thor.screens.home.HomeController seedInstance;

      @Override
      public HomeComponent build() {
        // A home component cannot be built without its controller. The page factory depends on it
        // through the seed provider.
        if (seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.screens.home.HomeController.class.getCanonicalName()
              + " must be set");
        }
        return new cetsh_HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.screens.home.HomeController arg0) {
        // Null is refused here with a NullPointerException before build() runs its own unset
        // check.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class WebViewComponentImpl implements WebViewComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private WebViewComponentImpl(WebViewComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WebViewComponentBuilder builder) {

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      /**
       * This component owns only its disposable manager. Everything else injected into the web
       * view controller comes from the enclosing components.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(WebViewController arg0) {
        injectWebViewController(arg0);
      }

      private WebViewController injectWebViewController(WebViewController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // The web view screen registers no lifecycle tasks. It always gets an empty immutable set,
        // never null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        WebViewController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        WebViewController_MembersInjector.injectPrivateRepository(
            instance, duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * No seed is needed, so build() has no precondition and always succeeds.
     */
    private final class WebViewComponentBuilder extends WebViewComponent.Builder {
      @Override
      public WebViewComponent build() {
        return new WebViewComponentImpl(this);
      }
    }

    /**
     * Per-screen graph for wallet subscriptions. Renderers are held as plain factories, so each
     * lookup creates a new renderer. The map keys them by String.
     */
    private final class WalletSubscriptionsComponentImpl
        implements WalletSubscriptionsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<WalletSubscriptionsViewModel> walletSubscriptionsViewModelProvider;

      private Provider<WalletSubscriptionsPresenter> walletSubscriptionsPresenterProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

      /**
       * Renderers are looked up by a String key. A missing key gives no renderer for that item
       * type.
       */
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<WalletSubscriptionsController.SubscriptionStatus> bindSubscriptionStatusProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private WalletSubscriptionsComponentImpl(WalletSubscriptionsComponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
