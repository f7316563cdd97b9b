package com.nordanex.thor.base;

import android.app.Activity;
import android.app.Service;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthRequester_Factory;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Dagger's generated root component for the application graph. Bindings live in providers built
 * once in initialize(), so every method below reads fields that must already be set when the
 * constructor returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<Initializer> initializerProvider;

  /**
   * This is held as the concrete factory type rather than Provider, so other factories can take it
   * directly as their context source.
   */
  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<Settings> settingsProvider;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<RoomCacheService> provideCachingPreferencesProvider;

  private Provider<SecurePreferencesLongStringValues>
      securePreferencesLongStringValuesProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<LocaleService> provideLocaleServiceProvider;

  /**
   * This is a bare String binding, so its meaning comes only from the provider method's name. Any
   * other String binding would need a qualifier to stay apart from it.
   */
  private Provider<String> provideLanguageAssetFolderNameProvider;

  private LocalisationFromAssetsLoader_Factory localisationFromAssetsLoaderProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private ApplicationModule_ProvideReactiveNetworkFactory provideReactiveNetworkProvider;

  private Provider<Moshi> provideMoshiProvider;

  private AuthInterceptor_Factory authInterceptorProvider;

  private NordanexDebugHeaderInterceptor_Factory nordanexDebugHeaderInterceptorProvider;

  private NordanexErrorMessageInterceptor_Factory nordanexErrorMessageInterceptorProvider;

  private Provider<Call.Factory> provideOkHttpProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PaymentService> provideDuskyPaymentServiceProvider;

  private Provider<DuskyPrivateService> provideDuskyPrivateServiceProvider;

  private AssetReader_Factory assetReaderProvider;

  private Provider<InstanceDataService> provideInstanceDataServiceProvider;

  /**
   * The field name says location, but the provider supplies AuthService. The real LocationService
   * provider is provideLocationServiceProvider2, so check the type rather than the name when
   * rewiring.
   */
  private Provider<AuthService> provideLocationServiceProvider;

  private Provider<DuskyPublicService> provideDuskyPublicServiceProvider;

  private Provider<ExternalAPIsService> provideExternalAPIsServiceProvider;

  /**
   * The suffix 2 avoids a clash with the AuthService field above, which has the same generated
   * name.
   */
  private Provider<LocationService> provideLocationServiceProvider2;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private InstanceDataRequester_Factory instanceDataRequesterProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private LocationRequester_Factory locationRequesterProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private PaymentRequester_Factory paymentRequesterProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private DuskyPublicRequester_Factory duskyPublicRequesterProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private AuthRequester_Factory authRequesterProvider;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private UserRequester_Factory userRequesterProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private ExternalAPIsRequester_Factory externalAPIsRequesterProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private Provider<ConsentHandler> consentHandlerProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  /**
   * This provider feeds the Activity injector map, which needs it by the time getActivityInjector
   * runs.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  /**
   * This provider feeds the Service injector map in getMapOfClassOfAndProviderOfFactoryOf2.
   */
  private Provider<
          ServiceBuilderModule_ContributeFirebaseMessagingService
          .MyFirebaseMessagingServiceSubcomponent.Builder>
      myFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Construction goes only through the Builder, so modules are validated before initialize() wires
   * the providers. Calling a getter before initialize() finishes would hit null provider fields.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // A singleton map holds exactly one Activity binding, MainActivity. Any other Activity class
    // has no entry, so injecting it finds no factory. Adding an Activity subcomponent means
    // turning this into a map with more entries.
    return Collections
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            singletonMap(MainActivity.class, (Provider) mainActivityComponentBuilderProvider);
  }

  /**
   * A new ActivityInjector is made on each call, but it only wraps the map of shared providers, so
   * every instance resolves to the same MainActivity subcomponent builder provider.
   */
  private ActivityInjector getActivityInjector() {
    return new ActivityInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * This mirrors the Activity map for Services. The raw cast is needed for the same generic
   * reason, and MyFirebaseMessagingService is the only Service that has a binding here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            singletonMap(
                MyFirebaseMessagingService.class,
                (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * The map is rebuilt on every call. Lookups are keyed by exact Class, so a subclass of
   * MyFirebaseMessagingService would not match this entry.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * This is not scoped: each call builds a new requester around whatever
   * provideDuskyPrivateServiceProvider returns. Whether that service is shared between calls
   * depends on how that provider is scoped, not on this method.
   */
  private DuskyPrivateRequester getDuskyPrivateRequester() {
    return new DuskyPrivateRequester(provideDuskyPrivateServiceProvider.get());
  }

}
