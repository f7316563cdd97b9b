package com.nordanex.thor.base;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.initializer.Initializer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthRepository_Factory;
import com.nordanex.thor.data.auth.AuthRequester_Factory;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideAuthPreferencesFactory;
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository_Factory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule_ProvideInstanceDataServiceFactory;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRepository_Factory;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.location.LocationServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.online_data.OnlineDataService_Factory;
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRepository_Factory;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.user.UserRepository_Factory;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.data.user.UserServiceModule_ProvideUserServiceFactory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.DatabaseModule_ProvideCachingPreferencesFactory;
import com.nordanex.thor.database.DatabaseModule_ProvideDatabaseFactory;
import com.nordanex.thor.database.DatabaseModule_ProvideSharedPreferencesRequesterFactory;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.filters.FiltersService_Factory;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideDateTimeFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLanguageAssetFolderNameFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocaleServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideUnitFormatterFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService_Factory;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper_Factory;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.HttpResultParser_Factory;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.payment.PaymentProviderSelector_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsUserInputBus_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeHandler_Factory;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.APIPlaceholderReplacer_Factory;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.ConsentHandler_Factory;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.GlobalUndoHandler_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues_Factory;
import com.nordanex.thor.util.settings.Settings_Factory;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. Each field holds a provider, not an object. An object is only
 * built when something calls get(), so the cost of initialize() is just wiring the providers
 * together.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory
      provideApplicationContextProvider;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<Call.Factory> provideOkHttpProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<RoomCacheService> provideCachingPreferencesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthService> provideLocationServiceProvider;

  private Provider<DuskyPrivateService> provideDuskyPrivateServiceProvider;

  private Provider<DuskyPublicService> provideDuskyPublicServiceProvider;

  private Provider<ExternalAPIsService> provideExternalAPIsServiceProvider;

  private Provider<InstanceDataService> provideInstanceDataServiceProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<PaymentService> provideDuskyPaymentServiceProvider;

  private Provider<LocationService> provideLocationServiceProvider2;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<LocaleService> provideLocaleServiceProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  private Provider<ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder>
      myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private AssetReader_Factory assetReaderProvider;

  private AuthInterceptor_Factory authInterceptorProvider;

  private AuthRequester_Factory authRequesterProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private Provider<ConsentHandler> consentHandlerProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private DuskyPublicRequester_Factory duskyPublicRequesterProvider;

  private NordanexDebugHeaderInterceptor_Factory nordanexDebugHeaderInterceptorProvider;

  private NordanexErrorMessageInterceptor_Factory nordanexErrorMessageInterceptorProvider;

  private ExternalAPIsRequester_Factory externalAPIsRequesterProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private InstanceDataRequester_Factory instanceDataRequesterProvider;

  private LocalisationFromAssetsLoader_Factory localisationFromAssetsLoaderProvider;

  private LocationRequester_Factory locationRequesterProvider;

  private Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  private PaymentRequester_Factory paymentRequesterProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<String> provideLanguageAssetFolderNameProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private ApplicationModule_ProvideReactiveNetworkFactory provideReactiveNetworkProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  /**
   * Assigns every provider field in dependency order. A factory's create() captures the provider
   * references as they are at that moment. So a field passed to create() must already hold its
   * provider: either the real one or a DelegateFactory placeholder. Otherwise the factory captures
   * null, and the failure only shows up later, when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() returns a new builder, so every MainActivityComponent built from it is a separate
    // subcomponent instance.
    this.mainActivityComponentBuilderProvider =
        new Provider<MainActivityComponent.Builder>() {
          @Override
          public MainActivityComponent.Builder get() {
            return new MainActivityComponentBuilder();
          }
        };
    // As above, a new builder per get(), for each messaging-service injection.
    this.myFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder get() {
            return new MyFirebaseMessagingServiceSubcomponentBuilder();
          }
        };

    // DoubleCheck memoizes with thread-safe double-checked locking, so each DoubleCheck-wrapped
    // binding yields one instance per component. The context provider is assigned inline here
    // because nearly every later binding captures it.
    this.provideSharedPreferencesRequesterProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideSharedPreferencesRequesterFactory.create(
                (this.provideApplicationContextProvider =
                    ApplicationModule_ProvideApplicationContextFactory.create(
                        builder.applicationModule))));
    // This is not wrapped in DoubleCheck, so every get() builds a new AssetReader. The same holds
    // for the other bare *_Factory fields, such as the requesters, interceptors and base URL.
    this.assetReaderProvider =
        AssetReader_Factory.create(this.provideApplicationContextProvider);
    this.provideLanguageAssetFolderNameProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideLanguageAssetFolderNameFactory.create());
    this.settingsProvider =
        DoubleCheck.provider(Settings_Factory.create(provideApplicationContextProvider));
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                provideApplicationContextProvider, settingsProvider));
    this.provideLocaleServiceProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideLocaleServiceFactory.create(
                provideApplicationContextProvider));
    this.provideSettingsPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSettingsPreferencesFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    // Delegates break dependency cycles; the real providers are set further down.
    this.duskyPublicRepositoryProvider = new DelegateFactory<>();
    this.translationsSyncServiceProvider =
        DoubleCheck.provider(
            TranslationsSyncService_Factory.create(
                settingsProvider,
                provideDatabaseProvider,
                duskyPublicRepositoryProvider,
                provideSharedPreferencesRequesterProvider));
    this.provideLocalisationServiceProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideLocalisationServiceFactory.create(
                provideLocaleServiceProvider,
                provideDatabaseProvider,
                provideApplicationContextProvider,
                provideSettingsPreferencesProvider,
                translationsSyncServiceProvider));
    this.provideMoshiProvider =
        DoubleCheck.provider(ServiceModule_ProvideMoshiFactory.create());
    // Retrofit sits in a cycle. Retrofit needs OkHttp, OkHttp needs AuthInterceptor,
    // AuthInterceptor needs AuthRepository, AuthRepository needs AuthRequester, and AuthRequester
    // needs the AuthService, which is built from Retrofit. The placeholder lets the service
    // factories below capture a Retrofit provider now. Calling get() on it before
    // setDelegatedProvider runs throws IllegalStateException.
    this.provideRetrofitProvider = new DelegateFactory<>();
    // AuthService is built from the Retrofit placeholder. That is fine at wiring time, but the
    // first get() must come after Retrofit is resolved.
    this.authRequesterProvider =
        AuthRequester_Factory.create(
            (this.provideLocationServiceProvider =
                DoubleCheck.provider(
                    AuthServiceModule_ProvideLocationServiceFactory.create(
                        provideRetrofitProvider))));
    // This is shared by both the auth and payment preference bindings, so both use the same
    // instance.
    this.securePreferencesLongStringValuesProvider =
        DoubleCheck.provider(SecurePreferencesLongStringValues_Factory.create());
    this.provideAuthPreferencesProvider =
        DoubleCheck.provider(
            AuthServiceModule_ProvideAuthPreferencesFactory.create(
                provideMoshiProvider, securePreferencesLongStringValuesProvider));
    this.duskyPrivateRequesterProvider =
        DuskyPrivateRequester_Factory.create(
            (this.provideDuskyPrivateServiceProvider =
                DoubleCheck.provider(
                    DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory.create(
                        provideRetrofitProvider))));
    // AuthRepository is both consumed and consuming. DuskyPrivateRepository, UserRepository,
    // InstanceDataRepository and AuthStoreRepository all take it, and AuthRepository in turn takes
    // several of them. These four must be wired against this placeholder before the real provider
    // can be built.
    this.authRepositoryProvider = new DelegateFactory<>();
    this.httpResultParserProvider =
        DoubleCheck.provider(HttpResultParser_Factory.create(provideLocalisationServiceProvider));
    // The network scheduler factory is created afresh at each use site. It is unscoped, so sharing
    // one factory object would make no difference.
    this.duskyPrivateRepositoryProvider =
        DoubleCheck.provider(
            DuskyPrivateRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                duskyPrivateRequesterProvider,
                settingsProvider,
                authRepositoryProvider,
                provideLocalisationServiceProvider,
                provideMoshiProvider,
                httpResultParserProvider));
    this.provideCachingPreferencesProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideCachingPreferencesFactory.create(
                provideDatabaseProvider, provideMoshiProvider, settingsProvider));
    this.instanceDataRequesterProvider =
        InstanceDataRequester_Factory.create(
            (this.provideInstanceDataServiceProvider =
                DoubleCheck.provider(
                    InstanceDataServiceModule_ProvideInstanceDataServiceFactory.create(
                        provideRetrofitProvider))),
            provideMoshiProvider);
    // UserRepository below captures this requester. AuthStoreRepository uses it directly as well.
    this.userRequesterProvider =
        UserRequester_Factory.create(
            (this.provideUserServiceProvider =
                DoubleCheck.provider(
                    UserServiceModule_ProvideUserServiceFactory.create(provideRetrofitProvider))));
    // This one is unscoped: each get() asks the module for a new reactive network object.
    this.provideReactiveNetworkProvider =
        ApplicationModule_ProvideReactiveNetworkFactory.create(
            builder.applicationModule, provideApplicationContextProvider);
    // This captures both the AuthRepository and DuskyPublicRepository placeholders. Resolving
    // either one lazily through it before both delegates are set throws.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(
                userRequesterProvider,
                duskyPrivateRepositoryProvider,
                duskyPublicRepositoryProvider,
                authRepositoryProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                provideLocalisationServiceProvider,
                provideMoshiProvider,
                httpResultParserProvider,
                provideReactiveNetworkProvider));
    this.instanceDataRepositoryProvider =
        DoubleCheck.provider(
            InstanceDataRepository_Factory.create(
                provideCachingPreferencesProvider,
                instanceDataRequesterProvider,
                authRepositoryProvider,
                userRepositoryProvider,
                provideSettingsPreferencesProvider,
                provideLocalisationServiceProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create()));
    // AuthStoreRepository must exist before AuthRepository's real provider, because
    // AuthRepository_Factory takes it as an argument.
    this.authStoreRepositoryProvider =
        DoubleCheck.provider(
            AuthStoreRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                authRepositoryProvider,
                userRepositoryProvider,
                instanceDataRepositoryProvider,
                provideAuthPreferencesProvider,
                userRequesterProvider,
                provideApplicationContextProvider));
    ((DelegateFactory<AuthRepository>) authRepositoryProvider)
        .setDelegatedProvider(
            (this.authRepositoryProvider =
                DoubleCheck.provider(
                    AuthRepository_Factory.create(
                        NetworkModule_ProvideNetworkSchedulerFactory.create(),
                        provideSharedPreferencesRequesterProvider,
                        authRequesterProvider,
                        provideAuthPreferencesProvider,
                        duskyPrivateRepositoryProvider,
                        instanceDataRepositoryProvider,
                        authStoreRepositoryProvider,
                        provideMoshiProvider,
                        provideApplicationContextProvider,
                        httpResultParserProvider,
                        provideReactiveNetworkProvider))));
    // Wired after AuthRepository is resolved, so it captures the real scoped provider rather than
    // the placeholder.
    this.authInterceptorProvider =
        AuthInterceptor_Factory.create(authRepositoryProvider, provideApplicationContextProvider);
    this.nordanexDebugHeaderInterceptorProvider =
        NordanexDebugHeaderInterceptor_Factory.create(provideApplicationContextProvider);
    this.nordanexErrorMessageInterceptorProvider =
        NordanexErrorMessageInterceptor_Factory.create(
            provideMoshiProvider, provideLocalisationServiceProvider);
    this.provideBaseUrlProvider =
        NetworkModule_ProvideBaseUrlFactory.create(provideApplicationContextProvider);
    // One OkHttp client for the whole component. All Retrofit services share its interceptors and
    // connection pool.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpFactory.create(
                authInterceptorProvider,
                nordanexDebugHeaderInterceptorProvider,
                nordanexErrorMessageInterceptorProvider,
                provideApplicationContextProvider,
                provideBaseUrlProvider));
    ((DelegateFactory<Retrofit>) provideRetrofitProvider)
        .setDelegatedProvider(
            (this.provideRetrofitProvider =
                DoubleCheck.provider(
                    ServiceModule_ProvideRetrofitFactory.create(
                        provideMoshiProvider, provideOkHttpProvider, provideBaseUrlProvider))));
    // Wired after Retrofit is resolved, so this service captures the real provider.
    this.duskyPublicRequesterProvider =
        DuskyPublicRequester_Factory.create(
            (this.provideDuskyPublicServiceProvider =
                DoubleCheck.provider(
                    DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory.create(
                        provideRetrofitProvider))),
            provideMoshiProvider);
    ((DelegateFactory<DuskyPublicRepository>) duskyPublicRepositoryProvider)
        .setDelegatedProvider(
            (this.duskyPublicRepositoryProvider =
                DoubleCheck.provider(
                    DuskyPublicRepository_Factory.create(
                        provideLocalisationServiceProvider,
                        duskyPublicRequesterProvider,
                        NetworkModule_ProvideNetworkSchedulerFactory.create(),
                        provideCachingPreferencesProvider,
                        provideMoshiProvider,
                        httpResultParserProvider))));
    this.localisationFromAssetsLoaderProvider =
        LocalisationFromAssetsLoader_Factory.create(
            provideApplicationContextProvider,
            assetReaderProvider,
            provideLanguageAssetFolderNameProvider,
            provideDatabaseProvider,
            duskyPublicRepositoryProvider);
    this.filtersServiceProvider =
        DoubleCheck.provider(
            FiltersService_Factory.create(
                provideDatabaseProvider,
                duskyPublicRepositoryProvider,
                instanceDataRepositoryProvider,
                provideApplicationContextProvider));
    // Initializer ties together preferences, localisation, auth, filters, translation sync, the
    // database and instance data. All of these must be assigned by this point.
    this.initializerProvider =
        DoubleCheck.provider(
            Initializer_Factory.create(
                provideSharedPreferencesRequesterProvider,
                localisationFromAssetsLoaderProvider,
                provideLocalisationServiceProvider,
                authRepositoryProvider,
                filtersServiceProvider,
                translationsSyncServiceProvider,
                provideDatabaseProvider,
                instanceDataRepositoryProvider));
    this.providePriceFormatterProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvidePriceFormatterFactory.create(
                instanceDataRepositoryProvider,
                provideLocalisationServiceProvider,
                provideApplicationContextProvider));
    this.provideUnitFormatterProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideUnitFormatterFactory.create(provideLocalisationServiceProvider));
    this.aPIPlaceholderReplacerProvider =
        DoubleCheck.provider(
            APIPlaceholderReplacer_Factory.create(authRepositoryProvider, duskyPrivateRepositoryProvider));
    // Built from the resolved Retrofit provider.
    this.paymentRequesterProvider =
        PaymentRequester_Factory.create(
            (this.provideDuskyPaymentServiceProvider =
                DoubleCheck.provider(
                    PaymentModule_ProvideDuskyPaymentServiceFactory.create(provideRetrofitProvider))));
    this.paymentProviderSelectorProvider =
        DoubleCheck.provider(PaymentProviderSelector_Factory.create());
    // This takes the private service directly as well as the payment requester. That reuses the
    // same scoped DuskyPrivateService instance held by the private requester.
    this.paymentRepositoryProvider =
        DoubleCheck.provider(
            PaymentRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                paymentRequesterProvider,
                provideMoshiProvider,
                httpResultParserProvider,
                authRepositoryProvider,
                duskyPrivateRepositoryProvider,
                paymentProviderSelectorProvider,
                provideDuskyPrivateServiceProvider));
    this.onlineDataServiceProvider =
        DoubleCheck.provider(
            OnlineDataService_Factory.create(
                provideApplicationContextProvider,
                settingsProvider,
                duskyPrivateRepositoryProvider,
                authRepositoryProvider));
    // The module is read through builder.applicationModule throughout. This field copy is only
    // needed by code that reads the component's own module field, so its position within the
    // method does not matter.
    this.applicationModule = builder.applicationModule;
    this.braintreeHandlerProvider = DoubleCheck.provider(BraintreeHandler_Factory.create());
    // DisposableManager is unscoped. ConsentHandler is scoped, so it receives one
    // DisposableManager at creation time.
    this.consentHandlerProvider =
        DoubleCheck.provider(
            ConsentHandler_Factory.create(duskyPrivateRequesterProvider, DisposableManager_Factory.create()));
    this.provideBannerPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBannerPreferencesFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    // The field has a "2" suffix because provideLocationServiceProvider already holds the
    // AuthService binding. The two are distinct services.
    this.locationRequesterProvider =
        LocationRequester_Factory.create(
            (this.provideLocationServiceProvider2 =
                DoubleCheck.provider(
                    LocationServiceModule_ProvideLocationServiceFactory.create(
                        provideRetrofitProvider))));
    this.locationRepositoryProvider =
        DoubleCheck.provider(
            LocationRepository_Factory.create(
                provideMoshiProvider,
                provideLocalisationServiceProvider,
                locationRequesterProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                httpResultParserProvider));
    this.locationsUserInputBusProvider =
        DoubleCheck.provider(LocationsUserInputBus_Factory.create());
    this.externalAPIsRequesterProvider =
        ExternalAPIsRequester_Factory.create(
            (this.provideExternalAPIsServiceProvider =
                DoubleCheck.provider(
                    ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory.create(
                        provideRetrofitProvider))));
    this.externalAPIsRepositoryProvider =
        DoubleCheck.provider(
            ExternalAPIsRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                externalAPIsRequesterProvider));
    this.provideConnectorToImageMapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectorToImageMapperFactory.create(builder.applicationModule));
    this.connectorCompatibilityMapperProvider =
        DoubleCheck.provider(ConnectorCompatibilityMapper_Factory.create());
    this.providePoiTypeMapperProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePoiTypeMapperFactory.create(builder.applicationModule));
    this.provideConnectorStatusMapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectorStatusMapperFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    this.provideDateTimeFormatterProvider =
        DoubleCheck.provider(LocalisationModule_ProvideDateTimeFormatterFactory.create());
    // This shares the private requester factory with DuskyPrivateRepository. Each get() on the
    // requester still creates a new requester.
    this.dataSourceCompatibleRepositoryProvider =
        DoubleCheck.provider(
            DataSourceCompatibleRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                duskyPrivateRequesterProvider,
                settingsProvider,
                authRepositoryProvider,
                provideDatabaseProvider,
                provideLocalisationServiceProvider,
                provideMoshiProvider,
                httpResultParserProvider));
    this.globalUndoHandlerProvider =
        DoubleCheck.provider(
            GlobalUndoHandler_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create()));
    // Payment preferences use Moshi together with the shared long-string secure preference values,
    // matching the auth preferences binding.
    this.providePaymentPrefsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePaymentPrefsFactory.create(
                builder.applicationModule, provideMoshiProvider, securePreferencesLongStringValuesProvider));
  }
}
