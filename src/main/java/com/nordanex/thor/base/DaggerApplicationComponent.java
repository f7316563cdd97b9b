package com.nordanex.thor.base;

import android.app.Activity;
import android.app.Service;

import com.bluelinelabs.conductor.Controller;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerPresenter_Factory;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.base.drawer.DrawerViewModel_Factory;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.initializer.Initializer_Factory;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer_Factory;
import com.nordanex.thor.base.renderers.ListNavigationRenderer_Factory;
import com.nordanex.thor.base.renderers.ListSectionRenderer_Factory;
import com.nordanex.thor.base.renderers.LoginListItemRenderer_Factory;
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
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule_ProvideInstanceDataServiceFactory;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRepository_Factory;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.location.LocationServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.online_data.OnlineDataService_Factory;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRepository_Factory;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.places.PlacesRepository_Factory;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.places.PlacesService_Factory;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.data.support.TicketDataSourceFactory_Factory;
import com.nordanex.thor.data.user.UserRepository;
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
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.di.ScreenInjector_Factory;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.DefaultGpsProvider_Factory;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideDateTimeFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLanguageAssetFolderNameFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocaleServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideUnitFormatterFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.localisation.TranslationsSyncService_Factory;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.ActivityViewModel_Factory;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.main.MainActivity_MembersInjector;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper_Factory;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.HttpResultParser_Factory;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.payment.PaymentProviderSelector_Factory;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.about.AboutController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter_Factory;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.booking.list.BookingsListController_MembersInjector;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController_MembersInjector;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListController_MembersInjector;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideCouponRepoFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideScannerPagerDataFactory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponRenderer_Factory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory_Factory;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.filters.FiltersController_MembersInjector;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersPresenter_Factory;
import com.nordanex.thor.screens.filters.FiltersScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.filters.FiltersUiManager_Factory;
import com.nordanex.thor.screens.filters.FiltersViewModel;
import com.nordanex.thor.screens.filters.FiltersViewModel_Factory;
import com.nordanex.thor.screens.filters.VehicleCompatibleConnectorsSwitchRenderer_Factory;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomePresenter;
import com.nordanex.thor.screens.home.HomePresenter_Factory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideRFIDFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideVehicleFactory;
import com.nordanex.thor.screens.home.HomeUiManager;
import com.nordanex.thor.screens.home.HomeUiManager_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsUserInputBus_Factory;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel_Factory;
import com.nordanex.thor.screens.home.SwitchUserRenderer_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.favourite.FavouriteController_MembersInjector;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController_MembersInjector;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsScreenListModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel_Factory;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.home.map.MapController_MembersInjector;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapPresenter;
import com.nordanex.thor.screens.home.map.MapPresenter_Factory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapLocationDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapTypeDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapTypeRenderer;
import com.nordanex.thor.screens.home.map.MapTypeRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapUiManager;
import com.nordanex.thor.screens.home.map.MapUiManager_Factory;
import com.nordanex.thor.screens.home.map.MapViewModel;
import com.nordanex.thor.screens.home.map.MapViewModel_Factory;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.init.InitController_MembersInjector;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.language.LanguageController;
import com.nordanex.thor.screens.language.LanguageController_MembersInjector;
import com.nordanex.thor.screens.language.LanguagePresenter;
import com.nordanex.thor.screens.language.LanguagePresenter_Factory;
import com.nordanex.thor.screens.language.LanguageRenderer;
import com.nordanex.thor.screens.language.LanguageRenderer_Factory;
import com.nordanex.thor.screens.language.LanguageScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.language.LanguageViewModel;
import com.nordanex.thor.screens.language.LanguageViewModel_Factory;
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationPresenter_Factory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideConnectorsDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.LocationUiManager_Factory;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.LocationViewModel_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.login.LoginController_MembersInjector;
import com.nordanex.thor.screens.login.LoginPresenter;
import com.nordanex.thor.screens.login.LoginPresenter_Factory;
import com.nordanex.thor.screens.login.LoginUiManager;
import com.nordanex.thor.screens.login.LoginUiManager_Factory;
import com.nordanex.thor.screens.login.LoginViewModel;
import com.nordanex.thor.screens.login.LoginViewModel_Factory;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.message.MessageController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.onboarding.OnboardingTipRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel_Factory;
import com.nordanex.thor.screens.password_change.PasswordChangeComponent;
import com.nordanex.thor.screens.password_change.PasswordChangeController;
import com.nordanex.thor.screens.password_change.PasswordChangeController_MembersInjector;
import com.nordanex.thor.screens.password_change.PasswordChangePresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.password_reset.PasswordResetController_MembersInjector;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeHandler_Factory;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.screens.payment.PaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.add_card.AddCardController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListController_MembersInjector;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.cards_list.ListItemPaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceRenderer_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.invoices.InvoicesController_MembersInjector;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideInvoicesRepoFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController_MembersInjector;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController_MembersInjector;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.WalletController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel_Factory;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController_MembersInjector;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter_Factory;
import com.nordanex.thor.screens.pricing.ConnectorTariffRenderer_Factory;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.pricing.PricingController_MembersInjector;
import com.nordanex.thor.screens.pricing.PricingPresenter;
import com.nordanex.thor.screens.pricing.PricingPresenter_Factory;
import com.nordanex.thor.screens.pricing.PricingScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.pricing.PricingViewModel;
import com.nordanex.thor.screens.pricing.PricingViewModel_Factory;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfilePresenter_Factory;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileUiManager_Factory;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.RegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController_MembersInjector;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel_Factory;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.RFIDController_MembersInjector;
import com.nordanex.thor.screens.rfid.RFIDPresenter;
import com.nordanex.thor.screens.rfid.RFIDPresenter_Factory;
import com.nordanex.thor.screens.rfid.RFIDRenderer_Factory;
import com.nordanex.thor.screens.rfid.RFIDScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.rfid.RFIDUiManager;
import com.nordanex.thor.screens.rfid.RFIDUiManager_Factory;
import com.nordanex.thor.screens.rfid.RFIDViewModel;
import com.nordanex.thor.screens.rfid.RFIDViewModel_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController_MembersInjector;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController_MembersInjector;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanCouponResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanNullAction_Factory;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.ScanViewModel;
import com.nordanex.thor.screens.scan.ScanViewModel_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController_MembersInjector;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController_MembersInjector;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvideAnActionFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.search.PlaceRenderer_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchController_MembersInjector;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.PlaceSearchPresenter_Factory;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.search.SearchUiManager;
import com.nordanex.thor.screens.search.SearchUiManager_Factory;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.screens.search.SearchViewModel_Factory;
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController_MembersInjector;
import com.nordanex.thor.screens.session.details.PastSessionDetailsPresenter;
import com.nordanex.thor.screens.session.details.PastSessionDetailsPresenter_Factory;
import com.nordanex.thor.screens.session.details.PastSessionDetailsViewModel;
import com.nordanex.thor.screens.session.details.PastSessionDetailsViewModel_Factory;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.list.PastSessionsController_MembersInjector;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel_Factory;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;
import com.nordanex.thor.screens.session.root.PastSessionsRootController_MembersInjector;
import com.nordanex.thor.screens.session.root.PastSessionsRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController_MembersInjector;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController_MembersInjector;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController_MembersInjector;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController_MembersInjector;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuComponent;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController_MembersInjector;
import com.nordanex.thor.screens.simple_menu.SimpleMenuModule_ProvideMultiUsersDataSourceFactory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter;
import com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter_Factory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuUiManager;
import com.nordanex.thor.screens.simple_menu.SimpleMenuUiManager_Factory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel;
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel_Factory;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.nordanex.thor.screens.support.root.SupportRootController_MembersInjector;
import com.nordanex.thor.screens.support.root.SupportRootInitObj;
import com.nordanex.thor.screens.support.root.SupportRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.support.root.SupportRootPresenter;
import com.nordanex.thor.screens.support.root.SupportRootPresenter_Factory;
import com.nordanex.thor.screens.support.root.SupportRootViewModel;
import com.nordanex.thor.screens.support.root.SupportRootViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController_MembersInjector;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketMessageRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController_MembersInjector;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel_Factory;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandRenderer_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController_MembersInjector;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController_MembersInjector;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel_Factory;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.screens.web.WebViewController_MembersInjector;
import com.nordanex.thor.ui.ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.DefaultScreenNavigator_Factory;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerPresenter_Factory;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerUiManager_Factory;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.ui.banners.BannerViewModel_Factory;
import com.nordanex.thor.ui.home.BottomNavController;
import com.nordanex.thor.ui.home.BottomNavController_MembersInjector;
import com.nordanex.thor.ui.home.HomeController;
import com.nordanex.thor.ui.home.HomeController_MembersInjector;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.ui.profile.ProfileController;
import com.nordanex.thor.ui.profile.ProfileController_MembersInjector;
import com.nordanex.thor.ui.scan.ScanController_MembersInjector;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.APIPlaceholderReplacer_Factory;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.ConsentHandler_Factory;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DeeplinkHandler;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.GlobalUndoHandler_Factory;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.downloaders.InvoiceDownloader_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues_Factory;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.util.payment.Nets;
import com.nordanex.thor.util.payment.Nets_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.util.settings.Settings_Factory;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Call;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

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

  /**
   * Fills MyApplication's injected members. This must run before the application uses any of them,
   * because the fields stay unset until this call.
   */
  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  /**
   * Every call returns a new builder, so no state is shared between subcomponents built from
   * separate calls.
   */
  @Override
  public BindingSubcomponent.Builder bindSubcomponentBuilder() {
    return new BindingSubcomponentBuilder();
  }

  /**
   * Injection order is activity injector, service injector, initializer, price formatter, then
   * settings. Each get() may build its dependency on the spot, so moving a line changes when that
   * object gets built.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    // The activity and service injectors come first, so that dispatching injection is in place
    // before the initializer and the other members are set.
    MyApplication_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    MyApplication_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    MyApplication_MembersInjector.injectInitializer(instance, initializerProvider.get());
    MyApplication_MembersInjector.injectPriceFormatter(instance, providePriceFormatterProvider.get());
    MyApplication_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Per-service graph for MyFirebaseMessagingService. It holds no state of its own and takes every
   * dependency from the enclosing application component, so the builder's seed instance is only
   * checked, never stored here.
   */
  private final class MyFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(
        MyFirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    /**
     * All four members come from application-level providers. Whether the service gets the same
     * instances as the rest of the app depends on how those providers are scoped.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectAuthRepository(
          instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectAuthPreferences(
          instance, DaggerApplicationComponent.this.provideAuthPreferencesProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectLocalisationService(
          instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectDuskyPrivateRepository(
          instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the messaging-service subcomponent. seedInstance must be given a non-null service
   * before build(), or build() fails.
   */
  private final class MyFirebaseMessagingServiceSubcomponentBuilder
      extends ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedInstance;

    @Override
    public ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent build() {
      // This catches a seedInstance() call that never happened. A null argument never gets this
      // far, because seedInstance() rejects it first.
      if (seedInstance == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MyFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFirebaseMessagingService arg0) {
      // A null service is rejected here, at the point of seeding, instead of later in build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Graph for the main activity. bindActivity is the activity this component was built for.
   * Helpers below pass it directly into new objects, so those objects must not outlive that
   * activity.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Activity bindActivity;

    private Provider<Activity> bindActivityProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private GpsModule_ProvideReactiveLocationFactory provideReactiveLocationProvider;

    private Provider<DefaultGpsProvider> defaultGpsProvider;

    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;

    private Provider<PlacesService> placesServiceProvider;

    private Provider<ScreenInjector> screenInjectorProvider;

    /**
     * Maps each Controller class to a provider of its injector factory. A Controller class with no
     * entry cannot be injected through this map.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    /**
     * The navigator is both registered as an activity lifecycle task and handed to
     * DeeplinkHandler. Both go through this provider, so they share one instance only if the
     * provider caches it.
     */
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<PricingComponent.Builder> pricingComponentBuilderProvider;

    private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

    private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;

    private Provider<LocationsListComponent.Builder> locationsListComponentBuilderProvider;

    private Provider<LocationComponent.Builder> locationComponentBuilderProvider;

    private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

    private Provider<BottomNavComponent.Builder> bottomNavComponentBuilderProvider;

    /**
     * Suffix 2 marks the builder from the v2 package. It keeps this field apart from
     * profileComponentBuilderProvider, which has the same simple type name but comes from a
     * different package.
     */
    private Provider<com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder> profileComponentBuilderProvider2;

    /**
     * Same naming rule as above: this field is the v2 HomeComponent, and
     * homeComponentBuilderProvider is the older one.
     */
    private Provider<com.nordanex.thor.screens.v2.home.HomeComponent.Builder> homeComponentBuilderProvider2;

    private Provider<InitComponent.Builder> initComponentBuilderProvider;

    private Provider<SimpleMenuComponent.Builder> simpleMenuComponentBuilderProvider;

    private Provider<PasswordResetComponent.Builder> passwordResetComponentBuilderProvider;

    private Provider<LanguageComponent.Builder> languageComponentBuilderProvider;

    private Provider<SettingsSelectionComponent.Builder> settingsSelectionComponentBuilderProvider;

    private Provider<SettingsPrivacyPolicyComponent.Builder> settingsPrivacyPolicyComponentBuilderProvider;

    private Provider<TermsAndConditionsComponent.Builder> termsAndConditionsComponentBuilderProvider;

    private Provider<SettingsNotificationsComponent.Builder> settingsNotificationsComponentBuilderProvider;

    private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;

    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

    private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

    private Provider<PoiDetailsComponent.Builder> poiDetailsComponentBuilderProvider;

    private Provider<PasswordChangeComponent.Builder> passwordChangeComponentBuilderProvider;

    private Provider<CurrentChargingTimingsComponent.Builder> currentChargingTimingsComponentBuilderProvider;

    private Provider<CurrentChargingV3LimitsComponent.Builder> currentChargingV3LimitsComponentBuilderProvider;

    private Provider<LocationDetailsComponent.Builder> locationDetailsComponentBuilderProvider;

    private Provider<MapComponent.Builder> mapComponentBuilderProvider;

    private Provider<RFIDComponent.Builder> rFIDComponentBuilderProvider;

    private Provider<RFIDActivateComponent.Builder> rFIDActivateComponentBuilderProvider;

    private Provider<RFIDEditComponent.Builder> rFIDEditComponentBuilderProvider;

    private Provider<CurrentChargingV3Component.Builder> currentChargingV3ComponentBuilderProvider;

    private Provider<StartChargingComponent.Builder> startChargingComponentBuilderProvider;

    private Provider<StopChargingComponent.Builder> stopChargingComponentBuilderProvider;

    private Provider<ChargingLimitsComponent.Builder> chargingLimitsComponentBuilderProvider;

    private Provider<ImageViewerComponent.Builder> imageViewerComponentBuilderProvider;

    private Provider<PastSessionsComponent.Builder> pastSessionsComponentBuilderProvider;

    private Provider<PastSessionsRootComponent.Builder> pastSessionsRootComponentBuilderProvider;

    private Provider<PastSessionDetailsComponent.Builder> pastSessionDetailsComponentBuilderProvider;

    private Provider<InvoicesComponent.Builder> invoicesComponentBuilderProvider;

    private Provider<CreateBookingComponent.Builder> createBookingComponentBuilderProvider;

    private Provider<BookingsListComponent.Builder> bookingsListComponentBuilderProvider;

    private Provider<BookingDetailsComponent.Builder> bookingDetailsComponentBuilderProvider;

    private Provider<SupportWelcomeComponent.Builder> supportWelcomeComponentBuilderProvider;

    private Provider<AddTicketComponent.Builder> addTicketComponentBuilderProvider;

    private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

    private Provider<WebViewComponent.Builder> webViewComponentBuilderProvider;

    private Provider<WalletComponent.Builder> walletComponentBuilderProvider;

    private Provider<CouponListComponent.Builder> couponListComponentBuilderProvider;

    private Provider<CouponDetailsComponent.Builder> couponDetailsComponentBuilderProvider;

    private Provider<WalletDepositComponent.Builder> walletDepositComponentBuilderProvider;

    private Provider<WalletSubscriptionsComponent.Builder> walletSubscriptionsComponentBuilderProvider;

    private Provider<PaymentCardDetailsComponent.Builder> paymentCardDetailsComponentBuilderProvider;

    private Provider<AddCardComponent.Builder> addCardComponentBuilderProvider;

    private Provider<CardsListComponent.Builder> cardsListComponentBuilderProvider;

    private Provider<PayuRussiaComponent.Builder> payuRussiaComponentBuilderProvider;

    private Provider<RegistrationComponent.Builder> registrationComponentBuilderProvider;

    private Provider<RegistrationSelectionComponent.Builder> registrationSelectionComponentBuilderProvider;

    private Provider<SupportRootComponent.Builder> supportRootComponentBuilderProvider;

    private Provider<TicketsComponent.Builder> ticketsComponentBuilderProvider;

    private Provider<TicketDetailsComponent.Builder> ticketDetailsComponentBuilderProvider;

    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

    private Provider<VehicleBrandsComponent.Builder> vehicleBrandsComponentBuilderProvider;

    private Provider<VehicleEditComponent.Builder> vehicleEditComponentBuilderProvider;

    private Provider<MessageComponent.Builder> messageComponentBuilderProvider;

    private Provider<ScannerFormComponent.Builder> scannerFormComponentBuilderProvider;

    private Provider<ScanPagerComponent.Builder> scanPagerComponentBuilderProvider;

    /**
     * The unsuffixed scanComponentBuilderProvider is the imported v2 ScanComponent, and this field
     * is the older screens.scan one. Keep the two apart when rewiring.
     */
    private Provider<com.nordanex.thor.screens.scan.ScanComponent.Builder> scanComponentBuilderProvider2;

    private Provider<ScanComponent.Builder> scanComponentBuilderProvider;

    /**
     * All provider fields are set up in initialize(), so no helper below may be called before the
     * constructor has returned.
     */
    private MainActivityComponentImpl(MainActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Exactly one lifecycle task is registered, the screen navigator. Adding a second task means
     * replacing this singleton set with a larger one.
     */
    private Set<ActivityLifecycleTask> getSetOfActivityLifecycleTask() {
      return Collections.<ActivityLifecycleTask>singleton(defaultScreenNavigatorProvider.get());
    }

    /**
     * A new token provider is built on each call, while the payment repository it wraps comes from
     * the shared application provider.
     */
    private BraintreeTokenProvider getBraintreeTokenProvider() {
      return new BraintreeTokenProvider(
          DaggerApplicationComponent.this.paymentRepositoryProvider.get());
    }

    /**
     * This is built fresh on each call and holds bindActivity directly, so a PopupHandler is tied
     * to this activity's lifetime.
     */
    private PopupHandler getPopupHandler() {
      return new PopupHandler(
          DaggerApplicationComponent.this.provideLocalisationServiceProvider.get(),
          bindActivity,
          activityViewModelProvider.get());
    }

    /**
     * Built fresh on each call. It combines application-level user data with activity-level state:
     * the view model, the activity itself and the navigator.
     */
    private DeeplinkHandler getDeeplinkHandler() {
      return new DeeplinkHandler(
          DaggerApplicationComponent.this.userRepositoryProvider.get(),
          DaggerApplicationComponent.this.getDuskyPrivateRequester(),
          activityViewModelProvider.get(),
          bindActivity,
          defaultScreenNavigatorProvider.get());
    }

    /**
     * The reactive location provider is built from the application context, not the activity, so
     * it does not hold the activity. A new one is made on every call.
     */
    private ReactiveLocationProvider getReactiveLocationProvider() {
      return GpsModule_ProvideReactiveLocationFactory.proxyProvideReactiveLocation(
          ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Each call builds a new GpsProvider with a new ReactiveLocationProvider. Any caller that
     * needs one shared location source must keep the result itself.
     */
    private GpsProvider getGpsProvider() {
      return GpsModule_ProvideGpsProviderFactory.proxyProvideGpsProvider(
          bindActivity,
          getReactiveLocationProvider(),
          DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
    }

    /**
     * Builds every provider of this activity component in dependency order. Each create call
     * captures the provider objects it receives at that moment. A provider field must therefore be
     * assigned before any line that passes it on. Moving a block above its inputs silently wires
     * in null.
     */
    private void initialize(final MainActivityComponentBuilder builder) {
      // Every get returns a new builder, so each controller instance is injected through its own
      // freshly built subcomponent. No screen-level state is shared between two injections of the
      // same controller class.
      this.loginComponentBuilderProvider = new Provider<LoginComponent.Builder>() {
        @Override
        public LoginComponent.Builder get() {
          return new LoginComponentBuilder();
        }
      };
      this.homeComponentBuilderProvider = new Provider<HomeComponent.Builder>() {
        @Override
        public HomeComponent.Builder get() {
          return new cetsh_HomeComponentBuilder();
        }
      };
      this.profileComponentBuilderProvider = new Provider<ProfileComponent.Builder>() {
        @Override
        public ProfileComponent.Builder get() {
          return new cetsp_ProfileComponentBuilder();
        }
      };
      this.scanComponentBuilderProvider = new Provider<ScanComponent.Builder>() {
        @Override
        public ScanComponent.Builder get() {
          return new cetsvs_ScanComponentBuilder();
        }
      };
      this.mapComponentBuilderProvider = new Provider<MapComponent.Builder>() {
        @Override
        public MapComponent.Builder get() {
          return new MapComponentBuilder();
        }
      };
      this.searchComponentBuilderProvider = new Provider<SearchComponent.Builder>() {
        @Override
        public SearchComponent.Builder get() {
          return new SearchComponentBuilder();
        }
      };
      this.filtersComponentBuilderProvider = new Provider<FiltersComponent.Builder>() {
        @Override
        public FiltersComponent.Builder get() {
          return new FiltersComponentBuilder();
        }
      };
      this.onboardingComponentBuilderProvider = new Provider<OnboardingComponent.Builder>() {
        @Override
        public OnboardingComponent.Builder get() {
          return new OnboardingComponentBuilder();
        }
      };
      this.scanComponentBuilderProvider2 = new Provider<com.nordanex.thor.screens.scan.ScanComponent.Builder>() {
        @Override
        public com.nordanex.thor.screens.scan.ScanComponent.Builder get() {
          return new cetss_ScanComponentBuilder();
        }
      };
      this.locationsListComponentBuilderProvider = new Provider<LocationsListComponent.Builder>() {
        @Override
        public LocationsListComponent.Builder get() {
          return new LocationsListComponentBuilder();
        }
      };
      this.locationComponentBuilderProvider = new Provider<LocationComponent.Builder>() {
        @Override
        public LocationComponent.Builder get() {
          return new LocationComponentBuilder();
        }
      };
      this.poiDetailsComponentBuilderProvider = new Provider<PoiDetailsComponent.Builder>() {
        @Override
        public PoiDetailsComponent.Builder get() {
          return new PoiDetailsComponentBuilder();
        }
      };
      this.favouriteComponentBuilderProvider = new Provider<FavouriteComponent.Builder>() {
        @Override
        public FavouriteComponent.Builder get() {
          return new FavouriteComponentBuilder();
        }
      };
      this.vehicleBrandsComponentBuilderProvider = new Provider<VehicleBrandsComponent.Builder>() {
        @Override
        public VehicleBrandsComponent.Builder get() {
          return new VehicleBrandsComponentBuilder();
        }
      };
      this.ticketsComponentBuilderProvider = new Provider<TicketsComponent.Builder>() {
        @Override
        public TicketsComponent.Builder get() {
          return new TicketsComponentBuilder();
        }
      };
      this.addTicketComponentBuilderProvider = new Provider<AddTicketComponent.Builder>() {
        @Override
        public AddTicketComponent.Builder get() {
          return new AddTicketComponentBuilder();
        }
      };
      this.ticketDetailsComponentBuilderProvider = new Provider<TicketDetailsComponent.Builder>() {
        @Override
        public TicketDetailsComponent.Builder get() {
          return new TicketDetailsComponentBuilder();
        }
      };
      this.vehicleEditComponentBuilderProvider = new Provider<VehicleEditComponent.Builder>() {
        @Override
        public VehicleEditComponent.Builder get() {
          return new VehicleEditComponentBuilder();
        }
      };
      this.addCardComponentBuilderProvider = new Provider<AddCardComponent.Builder>() {
        @Override
        public AddCardComponent.Builder get() {
          return new AddCardComponentBuilder();
        }
      };
      this.languageComponentBuilderProvider = new Provider<LanguageComponent.Builder>() {
        @Override
        public LanguageComponent.Builder get() {
          return new LanguageComponentBuilder();
        }
      };
      this.startChargingComponentBuilderProvider = new Provider<StartChargingComponent.Builder>() {
        @Override
        public StartChargingComponent.Builder get() {
          return new StartChargingComponentBuilder();
        }
      };
      this.pastSessionsComponentBuilderProvider = new Provider<PastSessionsComponent.Builder>() {
        @Override
        public PastSessionsComponent.Builder get() {
          return new PastSessionsComponentBuilder();
        }
      };
      this.pastSessionsRootComponentBuilderProvider = new Provider<PastSessionsRootComponent.Builder>() {
        @Override
        public PastSessionsRootComponent.Builder get() {
          return new PastSessionsRootComponentBuilder();
        }
      };
      this.couponListComponentBuilderProvider = new Provider<CouponListComponent.Builder>() {
        @Override
        public CouponListComponent.Builder get() {
          return new CouponListComponentBuilder();
        }
      };
      this.couponDetailsComponentBuilderProvider = new Provider<CouponDetailsComponent.Builder>() {
        @Override
        public CouponDetailsComponent.Builder get() {
          return new CouponDetailsComponentBuilder();
        }
      };
      this.webViewComponentBuilderProvider = new Provider<WebViewComponent.Builder>() {
        @Override
        public WebViewComponent.Builder get() {
          return new WebViewComponentBuilder();
        }
      };
      this.imageViewerComponentBuilderProvider = new Provider<ImageViewerComponent.Builder>() {
        @Override
        public ImageViewerComponent.Builder get() {
          return new ImageViewerComponentBuilder();
        }
      };
      this.aboutComponentBuilderProvider = new Provider<AboutComponent.Builder>() {
        @Override
        public AboutComponent.Builder get() {
          return new AboutComponentBuilder();
        }
      };
      this.invoicesComponentBuilderProvider = new Provider<InvoicesComponent.Builder>() {
        @Override
        public InvoicesComponent.Builder get() {
          return new InvoicesComponentBuilder();
        }
      };
      this.pastSessionDetailsComponentBuilderProvider = new Provider<PastSessionDetailsComponent.Builder>() {
        @Override
        public PastSessionDetailsComponent.Builder get() {
          return new PastSessionDetailsComponentBuilder();
        }
      };
      this.stopChargingComponentBuilderProvider = new Provider<StopChargingComponent.Builder>() {
        @Override
        public StopChargingComponent.Builder get() {
          return new StopChargingComponentBuilder();
        }
      };
      this.registrationComponentBuilderProvider = new Provider<RegistrationComponent.Builder>() {
        @Override
        public RegistrationComponent.Builder get() {
          return new RegistrationComponentBuilder();
        }
      };
      this.registrationSelectionComponentBuilderProvider = new Provider<RegistrationSelectionComponent.Builder>() {
        @Override
        public RegistrationSelectionComponent.Builder get() {
          return new RegistrationSelectionComponentBuilder();
        }
      };
      this.passwordResetComponentBuilderProvider = new Provider<PasswordResetComponent.Builder>() {
        @Override
        public PasswordResetComponent.Builder get() {
          return new PasswordResetComponentBuilder();
        }
      };
      this.pricingComponentBuilderProvider = new Provider<PricingComponent.Builder>() {
        @Override
        public PricingComponent.Builder get() {
          return new PricingComponentBuilder();
        }
      };
      this.createBookingComponentBuilderProvider = new Provider<CreateBookingComponent.Builder>() {
        @Override
        public CreateBookingComponent.Builder get() {
          return new CreateBookingComponentBuilder();
        }
      };
      this.bookingsListComponentBuilderProvider = new Provider<BookingsListComponent.Builder>() {
        @Override
        public BookingsListComponent.Builder get() {
          return new BookingsListComponentBuilder();
        }
      };
      this.bookingDetailsComponentBuilderProvider = new Provider<BookingDetailsComponent.Builder>() {
        @Override
        public BookingDetailsComponent.Builder get() {
          return new BookingDetailsComponentBuilder();
        }
      };
      this.initComponentBuilderProvider = new Provider<InitComponent.Builder>() {
        @Override
        public InitComponent.Builder get() {
          return new InitComponentBuilder();
        }
      };
      this.scanPagerComponentBuilderProvider = new Provider<ScanPagerComponent.Builder>() {
        @Override
        public ScanPagerComponent.Builder get() {
          return new ScanPagerComponentBuilder();
        }
      };
      this.scannerFormComponentBuilderProvider = new Provider<ScannerFormComponent.Builder>() {
        @Override
        public ScannerFormComponent.Builder get() {
          return new ScannerFormComponentBuilder();
        }
      };
      this.rFIDComponentBuilderProvider = new Provider<RFIDComponent.Builder>() {
        @Override
        public RFIDComponent.Builder get() {
          return new RFIDComponentBuilder();
        }
      };
      this.rFIDActivateComponentBuilderProvider = new Provider<RFIDActivateComponent.Builder>() {
        @Override
        public RFIDActivateComponent.Builder get() {
          return new RFIDActivateComponentBuilder();
        }
      };
      this.simpleMenuComponentBuilderProvider = new Provider<SimpleMenuComponent.Builder>() {
        @Override
        public SimpleMenuComponent.Builder get() {
          return new SimpleMenuComponentBuilder();
        }
      };
      this.payuRussiaComponentBuilderProvider = new Provider<PayuRussiaComponent.Builder>() {
        @Override
        public PayuRussiaComponent.Builder get() {
          return new PayuRussiaComponentBuilder();
        }
      };
      this.rFIDEditComponentBuilderProvider = new Provider<RFIDEditComponent.Builder>() {
        @Override
        public RFIDEditComponent.Builder get() {
          return new RFIDEditComponentBuilder();
        }
      };
      this.settingsSelectionComponentBuilderProvider = new Provider<SettingsSelectionComponent.Builder>() {
        @Override
        public SettingsSelectionComponent.Builder get() {
          return new SettingsSelectionComponentBuilder();
        }
      };
      this.settingsNotificationsComponentBuilderProvider = new Provider<SettingsNotificationsComponent.Builder>() {
        @Override
        public SettingsNotificationsComponent.Builder get() {
          return new SettingsNotificationsComponentBuilder();
        }
      };
      this.settingsPrivacyPolicyComponentBuilderProvider = new Provider<SettingsPrivacyPolicyComponent.Builder>() {
        @Override
        public SettingsPrivacyPolicyComponent.Builder get() {
          return new SettingsPrivacyPolicyComponentBuilder();
        }
      };
      this.termsAndConditionsComponentBuilderProvider = new Provider<TermsAndConditionsComponent.Builder>() {
        @Override
        public TermsAndConditionsComponent.Builder get() {
          return new TermsAndConditionsComponentBuilder();
        }
      };
      this.chargingLimitsComponentBuilderProvider = new Provider<ChargingLimitsComponent.Builder>() {
        @Override
        public ChargingLimitsComponent.Builder get() {
          return new ChargingLimitsComponentBuilder();
        }
      };
      this.cardsListComponentBuilderProvider = new Provider<CardsListComponent.Builder>() {
        @Override
        public CardsListComponent.Builder get() {
          return new CardsListComponentBuilder();
        }
      };
      this.paymentCardDetailsComponentBuilderProvider = new Provider<PaymentCardDetailsComponent.Builder>() {
        @Override
        public PaymentCardDetailsComponent.Builder get() {
          return new PaymentCardDetailsComponentBuilder();
        }
      };
      this.supportRootComponentBuilderProvider = new Provider<SupportRootComponent.Builder>() {
        @Override
        public SupportRootComponent.Builder get() {
          return new SupportRootComponentBuilder();
        }
      };
      this.supportWelcomeComponentBuilderProvider = new Provider<SupportWelcomeComponent.Builder>() {
        @Override
        public SupportWelcomeComponent.Builder get() {
          return new SupportWelcomeComponentBuilder();
        }
      };
      this.messageComponentBuilderProvider = new Provider<MessageComponent.Builder>() {
        @Override
        public MessageComponent.Builder get() {
          return new MessageComponentBuilder();
        }
      };
      this.passwordChangeComponentBuilderProvider = new Provider<PasswordChangeComponent.Builder>() {
        @Override
        public PasswordChangeComponent.Builder get() {
          return new PasswordChangeComponentBuilder();
        }
      };
      this.bottomNavComponentBuilderProvider = new Provider<BottomNavComponent.Builder>() {
        @Override
        public BottomNavComponent.Builder get() {
          return new BottomNavComponentBuilder();
        }
      };
      this.homeComponentBuilderProvider2 = new Provider<com.nordanex.thor.screens.v2.home.HomeComponent.Builder>() {
        @Override
        public com.nordanex.thor.screens.v2.home.HomeComponent.Builder get() {
          return new cetsvh_HomeComponentBuilder();
        }
      };
      this.profileComponentBuilderProvider2 = new Provider<com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder>() {
        @Override
        public com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder get() {
          return new cetsvp_ProfileComponentBuilder();
        }
      };
      this.walletComponentBuilderProvider = new Provider<WalletComponent.Builder>() {
        @Override
        public WalletComponent.Builder get() {
          return new WalletComponentBuilder();
        }
      };
      this.walletDepositComponentBuilderProvider = new Provider<WalletDepositComponent.Builder>() {
        @Override
        public WalletDepositComponent.Builder get() {
          return new WalletDepositComponentBuilder();
        }
      };
      this.walletSubscriptionsComponentBuilderProvider = new Provider<WalletSubscriptionsComponent.Builder>() {
        @Override
        public WalletSubscriptionsComponent.Builder get() {
          return new WalletSubscriptionsComponentBuilder();
        }
      };
      this.currentChargingV3ComponentBuilderProvider = new Provider<CurrentChargingV3Component.Builder>() {
        @Override
        public CurrentChargingV3Component.Builder get() {
          return new CurrentChargingV3ComponentBuilder();
        }
      };
      this.currentChargingTimingsComponentBuilderProvider = new Provider<CurrentChargingTimingsComponent.Builder>() {
        @Override
        public CurrentChargingTimingsComponent.Builder get() {
          return new CurrentChargingTimingsComponentBuilder();
        }
      };
      this.locationDetailsComponentBuilderProvider = new Provider<LocationDetailsComponent.Builder>() {
        @Override
        public LocationDetailsComponent.Builder get() {
          return new LocationDetailsComponentBuilder();
        }
      };
      this.currentChargingV3LimitsComponentBuilderProvider = new Provider<CurrentChargingV3LimitsComponent.Builder>() {
        @Override
        public CurrentChargingV3LimitsComponent.Builder get() {
          return new CurrentChargingV3LimitsComponentBuilder();
        }
      };
      // Maps each controller class to the builder of its subcomponent.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(67)
              .put(LoginController.class, (Provider) loginComponentBuilderProvider)
              .put(com.nordanex.thor.screens.home.HomeController.class, (Provider) homeComponentBuilderProvider)
              .put(com.nordanex.thor.screens.profile.ProfileController.class, (Provider) profileComponentBuilderProvider)
              .put(com.nordanex.thor.ui.scan.ScanController.class, (Provider) scanComponentBuilderProvider)
              .put(MapController.class, (Provider) mapComponentBuilderProvider)
              .put(PlaceSearchController.class, (Provider) searchComponentBuilderProvider)
              .put(FiltersController.class, (Provider) filtersComponentBuilderProvider)
              .put(OnboardingController.class, (Provider) onboardingComponentBuilderProvider)
              .put(ScanController.class, (Provider) scanComponentBuilderProvider2)
              .put(LocationsListController.class, (Provider) locationsListComponentBuilderProvider)
              .put(LocationController.class, (Provider) locationComponentBuilderProvider)
              .put(PoiDetailsController.class, (Provider) poiDetailsComponentBuilderProvider)
              .put(FavouriteController.class, (Provider) favouriteComponentBuilderProvider)
              .put(VehicleBrandsController.class, (Provider) vehicleBrandsComponentBuilderProvider)
              .put(TicketsController.class, (Provider) ticketsComponentBuilderProvider)
              .put(AddTicketController.class, (Provider) addTicketComponentBuilderProvider)
              .put(TicketDetailsController.class, (Provider) ticketDetailsComponentBuilderProvider)
              .put(VehicleEditController.class, (Provider) vehicleEditComponentBuilderProvider)
              .put(AddCardController.class, (Provider) addCardComponentBuilderProvider)
              .put(LanguageController.class, (Provider) languageComponentBuilderProvider)
              .put(StartChargingController.class, (Provider) startChargingComponentBuilderProvider)
              .put(PastSessionsController.class, (Provider) pastSessionsComponentBuilderProvider)
              .put(PastSessionsRootController.class, (Provider) pastSessionsRootComponentBuilderProvider)
              .put(PastSessionDetailsController.class, (Provider) pastSessionDetailsComponentBuilderProvider)
              .put(CouponListController.class, (Provider) couponListComponentBuilderProvider)
              .put(CouponDetailsController.class, (Provider) couponDetailsComponentBuilderProvider)
              .put(WebViewController.class, (Provider) webViewComponentBuilderProvider)
              .put(ImageViewerController.class, (Provider) imageViewerComponentBuilderProvider)
              .put(AboutController.class, (Provider) aboutComponentBuilderProvider)
              .put(InvoicesController.class, (Provider) invoicesComponentBuilderProvider)
              .put(StopChargingController.class, (Provider) stopChargingComponentBuilderProvider)
              .put(RegistrationController.class, (Provider) registrationComponentBuilderProvider)
              .put(RegistrationSelectionController.class, (Provider) registrationSelectionComponentBuilderProvider)
              .put(PasswordResetController.class, (Provider) passwordResetComponentBuilderProvider)
              .put(PricingController.class, (Provider) pricingComponentBuilderProvider)
              .put(CreateBookingController.class, (Provider) createBookingComponentBuilderProvider)
              .put(BookingsListController.class, (Provider) bookingsListComponentBuilderProvider)
              .put(BookingDetailsController.class, (Provider) bookingDetailsComponentBuilderProvider)
              .put(InitController.class, (Provider) initComponentBuilderProvider)
              .put(ScanPagerController.class, (Provider) scanPagerComponentBuilderProvider)
              .put(ScannerFormController.class, (Provider) scannerFormComponentBuilderProvider)
              .put(RFIDController.class, (Provider) rFIDComponentBuilderProvider)
              .put(RFIDActivateController.class, (Provider) rFIDActivateComponentBuilderProvider)
              .put(SimpleMenuController.class, (Provider) simpleMenuComponentBuilderProvider)
              .put(PayuRussiaController.class, (Provider) payuRussiaComponentBuilderProvider)
              .put(RFIDEditController.class, (Provider) rFIDEditComponentBuilderProvider)
              .put(SettingsSelectionController.class, (Provider) settingsSelectionComponentBuilderProvider)
              .put(SettingsNotificationsController.class, (Provider) settingsNotificationsComponentBuilderProvider)
              .put(SettingsPrivacyPolicyController.class, (Provider) settingsPrivacyPolicyComponentBuilderProvider)
              .put(TermsAndConditionsController.class, (Provider) termsAndConditionsComponentBuilderProvider)
              .put(ChargingLimitsController.class, (Provider) chargingLimitsComponentBuilderProvider)
              .put(CardsListController.class, (Provider) cardsListComponentBuilderProvider)
              .put(PaymentCardDetailsController.class, (Provider) paymentCardDetailsComponentBuilderProvider)
              .put(SupportRootController.class, (Provider) supportRootComponentBuilderProvider)
              .put(SupportWelcomeController.class, (Provider) supportWelcomeComponentBuilderProvider)
              .put(MessageController.class, (Provider) messageComponentBuilderProvider)
              .put(PasswordChangeController.class, (Provider) passwordChangeComponentBuilderProvider)
              .put(BottomNavController.class, (Provider) bottomNavComponentBuilderProvider)
              .put(HomeController.class, (Provider) homeComponentBuilderProvider2)
              .put(ProfileController.class, (Provider) profileComponentBuilderProvider2)
              .put(WalletController.class, (Provider) walletComponentBuilderProvider)
              .put(WalletDepositController.class, (Provider) walletDepositComponentBuilderProvider)
              .put(WalletSubscriptionsController.class, (Provider) walletSubscriptionsComponentBuilderProvider)
              .put(CurrentChargingV3Controller.class, (Provider) currentChargingV3ComponentBuilderProvider)
              .put(CurrentChargingTimingsController.class, (Provider) currentChargingTimingsComponentBuilderProvider)
              .put(LocationDetailsController.class, (Provider) locationDetailsComponentBuilderProvider)
              .put(CurrentChargingV3LimitsController.class, (Provider) currentChargingV3LimitsComponentBuilderProvider)
              .build();

      // DoubleCheck keeps one ScreenInjector per activity component, so every controller of this
      // activity is injected through the same map. The map provider has to be fully built first,
      // because the factory captures the reference passed in here.
      this.screenInjectorProvider =
          DoubleCheck.provider(
              (Provider)
                  ScreenInjector_Factory.create((Provider) mapOfClassOfAndProviderOfFactoryOfProvider));
      // Dagger's InstanceFactory.create rejects null, so the builder must have been given a
      // non-null activity before initialize runs. This assignment must also come before every
      // factory below that takes bindActivityProvider. Factories store the provider reference when
      // they are created, so a later assignment would leave them holding null.
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      // DoubleCheck gives one navigator per activity component. It holds the bound activity, so it
      // must not be kept beyond that activity's lifetime. DisposableManager_Factory is unscoped,
      // but it is only asked for when this scoped navigator is first built, so the navigator gets
      // exactly one manager.
      this.defaultScreenNavigatorProvider =
          DoubleCheck.provider(
              DefaultScreenNavigator_Factory.create(
                  DisposableManager_Factory.create(),
                  DaggerApplicationComponent.this.authRepositoryProvider,
                  DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                  DaggerApplicationComponent.this.aPIPlaceholderReplacerProvider,
                  DaggerApplicationComponent.this.provideApplicationContextProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  bindActivityProvider,
                  DaggerApplicationComponent.this.duskyPrivateRepositoryProvider));
      // One ActivityViewModel per activity component. It depends only on application-level
      // providers, so its position relative to bindActivityProvider does not matter.
      this.activityViewModelProvider =
          DoubleCheck.provider(
              ActivityViewModel_Factory.create(
                  DaggerApplicationComponent.this.provideApplicationContextProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      // This is the same object that bindActivityProvider hands out. It is kept as a plain field
      // for direct use without going through the provider.
      this.bindActivity = builder.bindActivity;
      // This provider is unscoped, so every get creates a new reactive-location object. It must be
      // assigned before provideGpsProvider, placesServiceProvider and defaultGpsProvider, which
      // all capture it.
      this.provideReactiveLocationProvider =
          GpsModule_ProvideReactiveLocationFactory.create(
              DaggerApplicationComponent.this.provideApplicationContextProvider);
      // There is no DoubleCheck here, so each injection gets a new GPS provider, while
      // defaultGpsProvider below is a single instance per activity. Code that expects one shared
      // GPS state should depend on the scoped one.
      this.provideGpsProvider =
          GpsModule_ProvideGpsProviderFactory.create(
              bindActivityProvider,
              provideReactiveLocationProvider,
              DaggerApplicationComponent.this.instanceDataRepositoryProvider);
      // DoubleCheck gives a single LocationsViewModel per activity. Screens of the same activity
      // that inject it therefore share one instance and its state.
      this.locationsViewModelProvider =
          DoubleCheck.provider(
              LocationsViewModel_Factory.create(
                  DaggerApplicationComponent.this.provideSettingsPreferencesProvider));
      // This is scoped to the activity component. It must exist before
      // providePlacesRequesterProvider, which captures it. The network scheduler factory is
      // created inline, so its provider has no wider scope here.
      this.placesServiceProvider =
          DoubleCheck.provider(
              PlacesService_Factory.create(
                  NetworkModule_ProvideNetworkSchedulerFactory.create(),
                  provideReactiveLocationProvider,
                  DaggerApplicationComponent.this.provideApplicationContextProvider));
      // This provider is unscoped, so each get builds a new requester. They all share the single
      // PlacesService above and the application-wide database provider.
      this.providePlacesRequesterProvider =
          GpsModule_ProvidePlacesRequesterFactory.create(
              placesServiceProvider, DaggerApplicationComponent.this.provideDatabaseProvider);
      // This has no dependencies but is still wrapped in DoubleCheck. Every screen of this
      // activity therefore shares one LocationViewModel, rather than each getting a fresh one.
      this.locationViewModelProvider =
          DoubleCheck.provider(LocationViewModel_Factory.create());
      // This is a single instance per activity, built from the same inputs as the unscoped
      // provideGpsProvider above. It must come after both bindActivityProvider and
      // provideReactiveLocationProvider are assigned.
      this.defaultGpsProvider =
          DoubleCheck.provider(
              DefaultGpsProvider_Factory.create(
                  bindActivityProvider,
                  provideReactiveLocationProvider,
                  DaggerApplicationComponent.this.instanceDataRepositoryProvider));
    }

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

      private void initialize(final WalletSubscriptionsComponentBuilder builder) {
        // One DisposableManager per component instance, shared by the view model, the presenter
        // and disposableManager(), so anything registered through any of them ends together.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.walletSubscriptionsViewModelProvider = DoubleCheck.provider(WalletSubscriptionsViewModel_Factory.create(provideLocalisationServiceProvider, provideDisposableManagerProvider));
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.navigationListItemRendererProvider = NavigationListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The string keys are how the data source picks a renderer for each item; an item whose
        // key is missing here has no renderer. MapFactory calls the renderer factories on every
        // get(), so each lookup yields fresh renderers, while the data source built from this map
        // is memoized below.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider).build();
        this.provideDataSourceProvider = DoubleCheck.provider(WalletSubscriptionsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The status comes from the builder, which has already refused a null value, so this
        // provider always returns a non-null value.
        this.bindSubscriptionStatusProvider = InstanceFactory.create(builder.bindSubscriptionStatus);
        // The navigator is read from the enclosing activity component, so every subscriptions
        // screen under one activity shares it. The disposable manager, view model and data source
        // given here are the same memoized instances that are injected into the controller, so
        // presenter and controller see one state.
        this.walletSubscriptionsPresenterProvider = DoubleCheck.provider(WalletSubscriptionsPresenter_Factory.create(userRepositoryProvider, walletSubscriptionsViewModelProvider, provideDataSourceProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, instanceDataRepositoryProvider, bindSubscriptionStatusProvider, provideDisposableManagerProvider, provideLocalisationServiceProvider));
      }

      @Override
      public void inject(final WalletSubscriptionsController controller) {
        injectWalletSubscriptionsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are set first, then the screen's own members. Every get() on a
       * DoubleCheck provider returns the instance cached for this component, so injecting the same
       * controller again gives it the same presenter, view model and data source.
       */
      private WalletSubscriptionsController injectWalletSubscriptionsController(WalletSubscriptionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set; the deposit screen
        // builds a set of four.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // The context is read straight from the application module on every injection, not through
        // a cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        WalletSubscriptionsController_MembersInjector.injectPresenter(instance, walletSubscriptionsPresenterProvider.get());
        WalletSubscriptionsController_MembersInjector.injectViewModel(instance, walletSubscriptionsViewModelProvider.get());
        WalletSubscriptionsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        WalletSubscriptionsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        return instance;
      }
    }

    private final class WalletSubscriptionsComponentBuilder extends WalletSubscriptionsComponent.Builder {
      /**
       * Filled in by bindSubscriptionStatus and read once, when the component is built.
       */
      private WalletSubscriptionsController.SubscriptionStatus bindSubscriptionStatus;

      @Override
      public WalletSubscriptionsComponent build() {
        // Fails at build time rather than later at injection when the status was never bound;
        // bindSubscriptionStatus itself rejects null through checkNotNull.
        if (bindSubscriptionStatus == null) {
          throw new IllegalStateException(WalletSubscriptionsController.SubscriptionStatus.class.getCanonicalName() + " must be set");
        }
        return new WalletSubscriptionsComponentImpl(this);
      }

      @Override
      public void bindSubscriptionStatus(final WalletSubscriptionsController.SubscriptionStatus status) {
        this.bindSubscriptionStatus = Preconditions.checkNotNull(status);
      }
    }

    private final class WalletDepositComponentImpl implements WalletDepositComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<WalletDepositViewModel> walletDepositViewModelProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<EService> eServiceProvider;

      private Provider<Nets> netsProvider;

      private Provider<WalletDepositController.WalletDepositStatus> bindDashboardStatusProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<WalletDepositPresenter> walletDepositPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PaymentCardRenderer_Factory paymentCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<TopupBottomSheetUiManager> topupBottomSheetUiManagerProvider;

      private Provider<WalletDepositPresetsUiManager> walletDepositPresetsUiManagerProvider;

      private Provider<WalletDepositToolbarUiManager> walletDepositToolbarUiManagerProvider;

      private Provider<WalletDepositAnimationsUiManager> walletDepositAnimationsUiManagerProvider;

      private WalletDepositComponentImpl(WalletDepositComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a fresh set on each call, but the four UI managers are memoized, so every call
       * holds the same four instances. If two of them were equal, the set would hold fewer than
       * four.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(4).add(topupBottomSheetUiManagerProvider.get()).add(walletDepositPresetsUiManagerProvider.get()).add(walletDepositToolbarUiManagerProvider.get()).add(walletDepositAnimationsUiManagerProvider.get()).build();
      }

      private void initialize(final WalletDepositComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // One manager for this screen's component, passed to the view model, the cards manager,
        // the payment providers, the presenter and the UI managers, and returned by
        // disposableManager().
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.walletDepositViewModelProvider = DoubleCheck.provider(WalletDepositViewModel_Factory.create(provideLocalisationServiceProvider, provideDisposableManagerProvider, providePriceFormatterProvider));
        // Placeholder until the real data source exists; the cards manager and the data source depend on each other.
        this.provideDataSourceProvider = new DelegateFactory<>();
        // Built from the deposit view model provider, so the view model provider has to exist
        // before this line runs.
        this.provideLoadingViewModelProvider = DoubleCheck.provider(WalletDepositScreenModule_ProvideLoadingViewModelFactory.create(walletDepositViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Receives the placeholder data source that is still unset at this point. This is allowed
        // only because nothing calls get() during initialize; a get() here would fail before the
        // delegate is set.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, globalUndoHandlerProvider, provideLocalisationServiceProvider));
        this.eServiceProvider = DoubleCheck.provider(EService_Factory.create(paymentRepositoryProvider, provideDisposableManagerProvider, provideApplicationContextProvider));
        this.netsProvider = DoubleCheck.provider(Nets_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        // Unlike the subscriptions builder, no null check on this status is shown here.
        this.bindDashboardStatusProvider = InstanceFactory.create(builder.bindDashboardStatus);
        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider, paymentHelperViewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider));
        // The presenter depends on the cards manager, so it depends on the data source indirectly,
        // while the renderers in the data source's map depend on the presenter. That cycle is why
        // the data source starts as a placeholder.
        this.walletDepositPresenterProvider = DoubleCheck.provider(WalletDepositPresenter_Factory.create(provideDisposableManagerProvider, paymentRepositoryProvider, walletDepositViewModelProvider, activityViewModelProvider, (Provider) defaultScreenNavigatorProvider, instanceDataRepositoryProvider, paymentCardsManagerProvider, eServiceProvider, netsProvider, bindDashboardStatusProvider, providePriceFormatterProvider, paymentProviderHelperProvider));
        this.paymentCardRendererProvider = PaymentCardRenderer_Factory.create((Provider) walletDepositPresenterProvider, provideLocalisationServiceProvider);
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) walletDepositPresenterProvider, provideLocalisationServiceProvider);
        // Four keys; two of them are the same as the subscriptions screen's map, but each screen
        // builds its own map, so the maps are not shared. The card and button renderers take the
        // presenter provider, which is why this map can only be built after the presenter is set
        // up.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) paymentCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();
        ((DelegateFactory) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
        // Takes the data source after reassignment, so it gets the real memoized provider directly
        // rather than going through the placeholder.
        this.topupBottomSheetUiManagerProvider = DoubleCheck.provider(TopupBottomSheetUiManager_Factory.create(provideDataSourceProvider, provideLocalisationServiceProvider, walletDepositPresenterProvider, walletDepositViewModelProvider));
        this.walletDepositPresetsUiManagerProvider = DoubleCheck.provider(WalletDepositPresetsUiManager_Factory.create(walletDepositViewModelProvider, providePriceFormatterProvider, provideDisposableManagerProvider));
        this.walletDepositToolbarUiManagerProvider = DoubleCheck.provider(WalletDepositToolbarUiManager_Factory.create((Provider) defaultScreenNavigatorProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
        // The four UI managers have to be set before getSetOfScreenLifecycleTask runs, because it
        // calls get() on each of them.
        this.walletDepositAnimationsUiManagerProvider = DoubleCheck.provider(WalletDepositAnimationsUiManager_Factory.create());
      }

      @Override
      public void inject(final WalletDepositController controller) {
        injectWalletDepositController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Injection runs in a fixed order: base translation members first, then base binding
       * members, then the deposit controller's own fields. The base classes can rely on their
       * fields being set before the subclass fields are.
       */
      private WalletDepositController injectWalletDepositController(WalletDepositController instance) {
          BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
          BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
          // The context comes from calling the module method directly, not from a memoized
          // provider, so the module is consulted on every injection.
          BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
          BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
          WalletDepositController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
          WalletDepositController_MembersInjector.injectPresenter(instance, walletDepositPresenterProvider.get());
          WalletDepositController_MembersInjector.injectViewModel(instance, walletDepositViewModelProvider.get());
          // The price formatter and the currency formatter are fed by the same provider.
          // Changing one binding changes both fields.
          WalletDepositController_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
          WalletDepositController_MembersInjector.injectBraintreeHandler(instance, DaggerApplicationComponent.this.braintreeHandlerProvider.get());
          WalletDepositController_MembersInjector.injectCurrencyFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
          WalletDepositController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
          return instance;
      }
    }

    /**
     * Builder for the deposit component. A deposit status must be bound before build(), or
     * build() fails.
     */
    private final class WalletDepositComponentBuilder extends WalletDepositComponent.Builder {
      private WalletDepositController.WalletDepositStatus bindDashboardStatus;

      @Override
      public WalletDepositComponent build() {
          // This fails fast with IllegalStateException when bindDashboardStatus was never
          // called. The presenter factory would otherwise receive null.
          if (bindDashboardStatus == null) {
          throw new IllegalStateException(WalletDepositController.WalletDepositStatus.class.getCanonicalName() + " must be set");
      }
          return new WalletDepositComponentImpl(this);
      }

      @Override
      public void bindDashboardStatus(WalletDepositController.WalletDepositStatus bindDashboardStatus) {
          // Passing null here throws at once, so a later null at build() can only mean the
          // setter was never called.
          this.bindDashboardStatus = Preconditions.checkNotNull(bindDashboardStatus);
      }
    }

    /**
     * Component for the wallet screen. Its disposable manager, toolbar manager, view model, data
     * source and presenter are each memoized per component instance.
     */
    private final class WalletComponentImpl implements WalletComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<WalletToolbarUiManager> walletToolbarUiManagerProvider;

      private Provider<WalletViewModel> walletViewModelProvider;

      private Provider<WalletPresenter> walletPresenterProvider;

      private WalletComponentImpl(WalletComponentBuilder builder) {
          initialize(builder);
      }

      /**
       * The wallet screen is the only one here with a lifecycle task. It hands the base
       * controller a one-element set holding the memoized toolbar manager, while the vehicle
       * screens get an empty set.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
          return Collections.singleton(walletToolbarUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WalletComponentBuilder builder) {
          this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
          this.walletToolbarUiManagerProvider = DoubleCheck.provider(WalletToolbarUiManager_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
          this.walletViewModelProvider = DoubleCheck.provider(WalletViewModel_Factory.create(DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
          // These renderer factories are not memoized. A new renderer is built each time the
          // map's entry is resolved.
          this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
          this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
          this.navigationListItemRendererProvider = NavigationListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
          // The capacity of 3 matches the three entries below. The string keys must equal the
          // keys the data source uses to look up a renderer for an item, and a mismatched key
          // leaves that item type without a renderer.
          this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
          .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
          .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
          .put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider)
          .build();
          // The data source is memoized, so the controller and the presenter receive the same
          // instance.
          this.provideDataSourceProvider = DoubleCheck.provider(WalletScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
          // The presenter takes the application context through the memoized root provider,
          // whereas the controller's context at injection comes from a direct module call.
          this.walletPresenterProvider = DoubleCheck.provider(WalletPresenter_Factory.create(walletViewModelProvider, DaggerApplicationComponent.this.userRepositoryProvider, provideDataSourceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      @Override
      public void inject(WalletController walletController) {
          injectWalletController(walletController);
      }

      /**
       * Returns the same disposable manager given to the presenter, view model and toolbar
       * manager. Disposing it affects all of them.
       */
      @Override
      public DisposableManager disposableManager() {
          return provideDisposableManagerProvider.get();
      }

      private WalletController injectWalletController(WalletController instance) {
          BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
          BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
          BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
          BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
          WalletController_MembersInjector.injectPreseter(instance, walletPresenterProvider.get());
          WalletController_MembersInjector.injectViewModel(instance, walletViewModelProvider.get());
          WalletController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
          WalletController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
          WalletController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
          return instance;
      }
    }

    /**
     * Builder for the wallet component. A controller must be seeded before build().
     */
    private final class WalletComponentBuilder extends WalletComponent.Builder {
      private WalletController seedInstance;

      @Override
      public WalletComponent build() {
          // This fails with IllegalStateException if seedInstance was never called. A null
          // argument is already rejected by the setter.
          if (seedInstance == null) {
          throw new IllegalStateException(WalletController.class.getCanonicalName() + " must be set");
      }
          return new WalletComponentImpl(this);
      }

      @Override
      public void seedInstance(WalletController seedInstance) {
          this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Component for editing a vehicle. It needs a brand id and a user vehicle id bound through
     * its builder.
     */
    private final class VehicleEditComponentImpl implements VehicleEditComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<Long> bindVehicleBrandIdProvider;

      private Provider<Long> bindUserVehicleProvider;

      private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

      private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;

      private VehicleEditComponentImpl(VehicleEditComponentBuilder builder) {
          initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VehicleEditComponentBuilder builder) {
          this.bindVehicleBrandIdProvider = InstanceFactory.create(builder.bindVehicleBrandId);
          this.bindUserVehicleProvider = InstanceFactory.create(builder.bindUserVehicle);
          this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
          this.vehicleEditViewModelProvider = DoubleCheck.provider(VehicleEditViewModel_Factory.create());
          // The presenter receives the activity view model provider from the enclosing component
          // as well as this screen's own view model.
          this.vehicleEditPresenterProvider = DoubleCheck.provider(VehicleEditPresenter_Factory.create(bindVehicleBrandIdProvider, bindUserVehicleProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, vehicleEditViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(VehicleEditController vehicleEditController) {
          injectVehicleEditController(vehicleEditController);
      }

      @Override
      public DisposableManager disposableManager() {
          return provideDisposableManagerProvider.get();
      }

      private VehicleEditController injectVehicleEditController(VehicleEditController instance) {
          BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
          // This screen registers no lifecycle tasks, so the base controller gets an immutable
          // empty set.
          BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
          BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
          BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
          VehicleEditController_MembersInjector.injectPresenter(instance, vehicleEditPresenterProvider.get());
          VehicleEditController_MembersInjector.injectViewModel(instance, vehicleEditViewModelProvider.get());
          VehicleEditController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
          VehicleEditController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
          return instance;
      }
    }

    /**
     * Builder for the vehicle edit component. Both ids must be set before build().
     */
    private final class VehicleEditComponentBuilder extends VehicleEditComponent.Builder {
      private Long bindVehicleBrandId;

      private Long bindUserVehicle;

      @Override
      public VehicleEditComponent build() {
          // The setters take primitive longs, so a null field here only means that setter
          // was never called. Both checks report the same type name.
          if (bindVehicleBrandId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
          if (bindUserVehicle == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
          return new VehicleEditComponentImpl(this);
      }

      @Override
      public void bindVehicleBrandId(long bindVehicleBrandId) {
          // The primitive argument is autoboxed before the check, so this check never
          // throws.
          this.bindVehicleBrandId = Preconditions.checkNotNull(bindVehicleBrandId);
      }

      @Override
      public void bindUserVehicle(long bindUserVehicle) {
          this.bindUserVehicle = Preconditions.checkNotNull(bindUserVehicle);
      }
    }

    /**
     * Component for the vehicle brand list. Its brand renderer and presenter depend on each
     * other, which dictates the order of construction below.
     */
    private final class VehicleBrandsComponentImpl implements VehicleBrandsComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private VehicleBrandRenderer_Factory vehicleBrandRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<VehicleBrandsViewModel> vehicleBrandsViewModelProvider;

      private Provider<VehicleBrandsPresenter> vehicleBrandsPresenterProvider;

      private VehicleBrandsComponentImpl(VehicleBrandsComponentBuilder builder) {
          initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VehicleBrandsComponentBuilder builder) {
          this.vehicleBrandsViewModelProvider = DoubleCheck.provider(VehicleBrandsViewModel_Factory.create());
          this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
          this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
          this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
          // The renderer and the presenter depend on each other, so the presenter starts as a delegate
          this.vehicleBrandRendererProvider = VehicleBrandRenderer_Factory.create(vehicleBrandsPresenterProvider = new DelegateFactory<>());
          // These keys must match the ones the data source uses for lookup. "VehicleBrand"
          // resolves to a renderer that holds the presenter delegate.
          this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
          .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
          .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
          .put("VehicleBrand", (Provider) vehicleBrandRendererProvider)
          .build();
          // The data source is memoized and is built before the real presenter provider exists.
          // That is why the renderer reaches the presenter only through the delegate.
          this.provideRecyclerDataSourceProvider = DoubleCheck.provider(VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
          ((DelegateFactory) vehicleBrandsPresenterProvider).setDelegatedProvider(vehicleBrandsPresenterProvider = DoubleCheck.provider(VehicleBrandsPresenter_Factory.create(vehicleBrandsViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, provideDisposableManagerProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideRecyclerDataSourceProvider, DaggerApplicationComponent.this.userRepositoryProvider)));
      }

      @Override
      public void inject(VehicleBrandsController vehicleBrandsController) {
          injectVehicleBrandsController(vehicleBrandsController);
      }

      /**
       * Returns the same disposable manager the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
          return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter is fetched after setDelegatedProvider has run in initialize. A delegate
       * that is read before its target has been set fails instead of returning a presenter.
       */
      private VehicleBrandsController injectVehicleBrandsController(VehicleBrandsController instance) {
          BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
          BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
          BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
          BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
          VehicleBrandsController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
          VehicleBrandsController_MembersInjector.injectPresenter(instance, vehicleBrandsPresenterProvider.get());
          VehicleBrandsController_MembersInjector.injectVehicleBrandsDataSource(instance, provideRecyclerDataSourceProvider.get());
          return instance;
      }
    }

    /**
     * Builder for the brand list component. A controller must be seeded before build().
     */
    private final class VehicleBrandsComponentBuilder extends VehicleBrandsComponent.Builder {
      private VehicleBrandsController seedInstance;

      @Override
      public VehicleBrandsComponent build() {
          // This fails with IllegalStateException if seedInstance was never called. A null
          // argument is already rejected by the setter.
          if (seedInstance == null) {
          throw new IllegalStateException(VehicleBrandsController.class.getCanonicalName() + " must be set");
      }
          return new VehicleBrandsComponentImpl(this);
      }

      @Override
      public void seedInstance(VehicleBrandsController seedInstance) {
          this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Component for the support tickets screen. Its list uses a paged data source and the same
     * title and empty-item renderers as the other lists.
     */
    private final class TicketsComponentImpl implements TicketsComponent {
      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider;

      private TicketRenderer_Factory ticketRendererProvider;

      private Provider<TicketsPresenter> ticketsPresenterProvider;

      private Provider<TicketsViewModel> ticketsViewModelProvider;

      private TicketsComponentImpl(TicketsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketsComponentBuilder builder) {
        // The two list renderers are created without DoubleCheck, so every get() builds a new
        // renderer; only the map keys tie them to item types.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Wrapped in DoubleCheck so the presenter, the data source factory and disposableManager()
        // all share one DisposableManager per component. Dropping the wrapper would give each a
        // separate instance, and disposing one would leave the others' subscriptions alive.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The ticket repository is scoped to this component, so the presenter and the data source
        // factory read and write the same instance.
        this.provideTicketRepoProvider =
            DoubleCheck.provider(
                TicketsScreenModule_ProvideTicketRepoFactory.create(
                    DaggerApplicationComponent.this.dataSourceCompatibleRepositoryProvider));
        this.ticketDataSourceFactoryProvider =
            DoubleCheck.provider(
                TicketDataSourceFactory_Factory.create(
                    provideDisposableManagerProvider,
                    provideTicketRepoProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The data source depends on the renderer map, whose ticket renderer needs the presenter,
        // and the presenter needs this data source, so a placeholder is created here and filled in
        // once the map exists. Anything that calls get() on it before setDelegatedProvider runs
        // fails.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.ticketsViewModelProvider =
            DoubleCheck.provider(TicketsViewModel_Factory.create());
        // The navigator provider is passed through a raw Provider cast because its declared type
        // differs from what the presenter factory expects; the cast is unchecked.
        this.ticketsPresenterProvider =
            DoubleCheck.provider(
                TicketsPresenter_Factory.create(
                    ticketDataSourceFactoryProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    ticketsViewModelProvider,
                    provideTicketRepoProvider,
                    DaggerApplicationComponent.this.settingsProvider));
        // The renderer receives the presenter provider, not an instance, so the presenter is only
        // resolved when a renderer is built, after the cycle is closed.
        this.ticketRendererProvider =
            TicketRenderer_Factory.create(
                DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                ticketsPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The capacity of 4 matches the four entries below. The string keys are what item types
        // are looked up by, so renaming one here without changing the matching item makes that
        // item unrenderable.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Ticket", (Provider) ticketRendererProvider)
                .put(
                    "ListTextSeparator",
                    (Provider) ListTextSeparatorRenderer_Factory.create())
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        TicketsScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(TicketsController instance) {
        injectTicketsController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Order matters only for the base classes first; each get() here returns the scoped
       * instance, so the controller, presenter and renderers all see the same view model and data
       * source. Lifecycle tasks are always an empty set.
       */
      private TicketsController injectTicketsController(TicketsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TicketsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        TicketsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketsController_MembersInjector.injectViewModel(instance, ticketsViewModelProvider.get());
        TicketsController_MembersInjector.injectPresenter(instance, ticketsPresenterProvider.get());
        return instance;
      }
    }

    private final class TicketsComponentBuilder extends TicketsComponent.Builder {
      private TicketsController seedInstance;

      @Override
      public TicketsComponent build() {
        // A component cannot be built without its controller; this check makes the failure
        // immediate instead of surfacing later as a null.
        if (seedInstance == null) {
          throw new IllegalStateException(TicketsController.class.getCanonicalName() + " must be set");
        }
        return new TicketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TicketsController instance) {
        // Null is rejected at the point of setting, so build() only has to test for a value never
        // being set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TicketDetailsComponentImpl implements TicketDetailsComponent {
      private Provider<Long> bindTicketIdProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

      private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

      private TicketMessageRenderer_Factory ticketMessageRendererProvider;

      private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketDetailsComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The ticket id given to the builder is fixed for this component's lifetime; every
        // presenter built here gets the same id.
        this.bindTicketIdProvider = InstanceFactory.create(builder.bindTicketId);
        this.ticketDetailsViewModelProvider =
            DoubleCheck.provider(TicketDetailsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Same cycle as in the tickets screen: the presenter needs the data source, which needs
        // the renderer map, which needs the presenter through the message renderer. This
        // placeholder breaks that loop until the real provider is set at the end of initialize.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.ticketDetailsPresenterProvider =
            DoubleCheck.provider(
                TicketDetailsPresenter_Factory.create(
                    bindTicketIdProvider,
                    ticketDetailsViewModelProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        this.ticketMessageRendererProvider =
            TicketMessageRenderer_Factory.create(
                DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                ticketDetailsPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Capacity 3 matches the three entries. Ticket detail items are keyed
        // "TicketResolvanceStep", spelled as the item type expects, so that key must not be
        // corrected independently.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("TicketResolvanceStep", (Provider) ticketMessageRendererProvider)
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        TicketDetailsScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(TicketDetailsController instance) {
        injectTicketDetailsController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Unlike the tickets screen, this controller also receives Settings directly, and the view
       * model is injected after the presenter.
       */
      private TicketDetailsController injectTicketDetailsController(
          TicketDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TicketDetailsController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        TicketDetailsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketDetailsController_MembersInjector.injectPresenter(instance, ticketDetailsPresenterProvider.get());
        TicketDetailsController_MembersInjector.injectViewModel(instance, ticketDetailsViewModelProvider.get());
        TicketDetailsController_MembersInjector.injectSettings(instance, DaggerApplicationComponent.this.settingsProvider.get());
        return instance;
      }
    }

    private final class TicketDetailsComponentBuilder extends TicketDetailsComponent.Builder {
      private Long bindTicketId;

      @Override
      public TicketDetailsComponent build() {
        // The id is stored boxed so that null can mean "never set"; a caller that forgets
        // bindTicketId gets this exception rather than an id of 0.
        if (bindTicketId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new TicketDetailsComponentImpl(this);
      }

      @Override
      public void bindTicketId(long ticketId) {
        // The argument is a primitive long, so it is autoboxed and can never be null here; the
        // check never fires.
        this.bindTicketId = Preconditions.checkNotNull(ticketId);
      }
    }

    private final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

      private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

      private TermsAndConditionsComponentImpl(TermsAndConditionsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TermsAndConditionsComponentBuilder builder) {
        // The view model and disposable manager are created before the presenter because the
        // presenter factory takes their providers; both are scoped so the controller gets the same
        // instances.
        this.termsAndConditionsViewModelProvider =
            DoubleCheck.provider(TermsAndConditionsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This presenter also receives the activity-wide view model provider, so it can act on
        // state shared beyond this screen.
        this.termsAndConditionsPresenterProvider =
            DoubleCheck.provider(
                TermsAndConditionsPresenter_Factory.create(
                    termsAndConditionsViewModelProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(TermsAndConditionsController instance) {
        injectTermsAndConditionsController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private TermsAndConditionsController injectTermsAndConditionsController(
          TermsAndConditionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectPresenter(instance, termsAndConditionsPresenterProvider.get());
        TermsAndConditionsController_MembersInjector.injectViewModel(instance, termsAndConditionsViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class TermsAndConditionsComponentBuilder extends TermsAndConditionsComponent.Builder {
      private TermsAndConditionsController seedInstance;

      @Override
      public TermsAndConditionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsAndConditionsController.class.getCanonicalName() + " must be set");
        }
        return new TermsAndConditionsComponentImpl(this);
      }

      @Override
      public void seedInstance(TermsAndConditionsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SupportWelcomeComponentImpl implements SupportWelcomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SupportWelcomePresenter> supportWelcomePresenterProvider;

      private Provider<SupportWelcomeViewModel> supportWelcomeViewModelProvider;

      private SupportWelcomeComponentImpl(SupportWelcomeComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SupportWelcomeComponentBuilder builder) {
        // Scoped so the controller and the presenter observe one shared view model.
        this.supportWelcomeViewModelProvider =
            DoubleCheck.provider(SupportWelcomeViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The application context provider is passed rather than the activity, so the presenter
        // does not hold the activity.
        this.supportWelcomePresenterProvider =
            DoubleCheck.provider(
                SupportWelcomePresenter_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    supportWelcomeViewModelProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      @Override
      public void inject(SupportWelcomeController instance) {
        injectSupportWelcomeController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SupportWelcomeController injectSupportWelcomeController(
          SupportWelcomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        SupportWelcomeController_MembersInjector.injectViewmodel(instance, supportWelcomeViewModelProvider.get());
        SupportWelcomeController_MembersInjector.injectPresenter(instance, supportWelcomePresenterProvider.get());
        return instance;
      }
    }

    private final class SupportWelcomeComponentBuilder extends SupportWelcomeComponent.Builder {
      private SupportWelcomeController seedInstance;

      @Override
      public SupportWelcomeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SupportWelcomeController.class.getCanonicalName() + " must be set");
        }
        return new SupportWelcomeComponentImpl(this);
      }

      @Override
      public void seedInstance(SupportWelcomeController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SupportRootComponentImpl implements SupportRootComponent {
      /**
       * The value given to the builder is kept both as a field and wrapped in a provider for
       * factories that take providers.
       */
      private SupportRootInitObj bindHasExternalSupport;

      private Provider<SupportRootInitObj> bindHasExternalSupportProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<SupportRootPresenter> supportRootPresenterProvider;

      private Provider<SupportRootViewModel> supportRootViewModelProvider;

      private SupportRootComponentImpl(SupportRootComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SupportRootComponentBuilder builder) {
        this.bindHasExternalSupportProvider =
            InstanceFactory.<SupportRootInitObj>create(builder.bindHasExternalSupport);
        this.providePageFactoryProvider =
            DoubleCheck.provider(
                SupportRootModule_ProvidePageFactoryFactory.create(bindHasExternalSupportProvider));
        this.supportRootViewModelProvider =
            DoubleCheck.provider(SupportRootViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.supportRootPresenterProvider =
            DoubleCheck.provider(
                SupportRootPresenter_Factory.create(
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider,
                    supportRootViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.settingsProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        // Same object as in bindHasExternalSupportProvider; injectSupportRootController hands this
        // field to the controller directly.
        this.bindHasExternalSupport = builder.bindHasExternalSupport;
      }

      @Override
      public void inject(SupportRootController arg0) {
        injectSupportRootController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Same base injection as the stop-charging screen, with an empty lifecycle task set and the
       * context taken straight from the module.
       */
      private SupportRootController injectSupportRootController(SupportRootController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Passes the provider itself, so the controller decides when to create the page factory;
        // every get() returns the one cached instance.
        SupportRootController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        SupportRootController_MembersInjector.injectViewModel(
            instance, supportRootViewModelProvider.get());
        SupportRootController_MembersInjector.injectPresenter(
            instance, supportRootPresenterProvider.get());
        SupportRootController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        SupportRootController_MembersInjector.injectInitObj(instance, bindHasExternalSupport);
        SupportRootController_MembersInjector.injectSettings(
            instance, DaggerApplicationComponent.this.settingsProvider.get());
        return instance;
      }
    }

    /**
     * Per-screen graph for starting a charge. Every DoubleCheck provider here yields one instance
     * per StartChargingComponentImpl, so a new component means new presenter, cards manager and
     * data source.
     */
    private final class StartChargingComponentImpl implements StartChargingComponent {
      private StartChargingDataObj bindDataObj;

      private Provider<StartChargingDataObj> bindDataObjProvider;

      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<EService> eServiceProvider;

      private Provider<Nets> netsProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository>
          provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PaymentCardRenderer_Factory paymentCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<StartChargingBottomSheetUiManager> startChargingBottomSheetUiManagerProvider;

      private StartChargingComponentImpl(StartChargingComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters: each provider must be assigned before it is passed to a later factory, or
       * that factory would capture null. The unchecked suppression covers the raw Provider casts
       * below.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final StartChargingComponentBuilder builder) {
        // Not wrapped in DoubleCheck, so each get() on this provider builds a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // Created early because the loading view model, presenter and UI manager all take this
        // same cached view model.
        this.startChargingViewModelProvider =
            DoubleCheck.provider(StartChargingViewModel_Factory.create());
        // Wraps the value the builder received. It is never null when reached through a builder
        // that enforces its binding.
        this.bindDataObjProvider = InstanceFactory.create(builder.bindDataObj);
        // Separate from the disposable manager in other screen components; each component instance
        // creates and caches its own.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data source depends on the cards manager through the renderers, so it is
        // bound later through this delegate.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideLoadingViewModelProvider =
            DoubleCheck.provider(
                StartChargingScreenModule_ProvideLoadingViewModelFactory.create(
                    startChargingViewModelProvider));
        this.provideCardsItemsRepositoryProvider =
            DoubleCheck.provider(
                PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider =
            DoubleCheck.provider(
                StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Takes the data source delegate, not the final provider. Calling get() on it before the
        // delegate is set at the end of this method throws, so the cards manager must not be
        // requested during initialize.
        this.paymentCardsManagerProvider =
            DoubleCheck.provider(
                PaymentCardsManager_Factory.create(
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    provideLoadingViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideCardsItemsRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    providePaymentCardsManagerInitObjectProvider,
                    DaggerApplicationComponent.this.globalUndoHandlerProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // Bepaid and Nets take the same eight inputs; keep their argument lists in the same order
        // as their factories expect.
        this.bepaidProvider =
            DoubleCheck.provider(
                Bepaid_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.providePaymentPrefsProvider,
                    DaggerApplicationComponent.this.provideMoshiProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideBaseUrlProvider));
        this.eServiceProvider =
            DoubleCheck.provider(
                EService_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.netsProvider =
            DoubleCheck.provider(
                Nets_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.providePaymentPrefsProvider,
                    DaggerApplicationComponent.this.provideMoshiProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideBaseUrlProvider));
        this.paymentHelperViewModelProvider =
            DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        // Shares the cached cards manager and Bepaid instance with the presenter, so both see the
        // same state.
        this.paymentProviderHelperProvider =
            DoubleCheck.provider(
                PaymentProviderHelper_Factory.create(
                    provideDisposableManagerProvider,
                    paymentHelperViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    paymentCardsManagerProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    bepaidProvider));
        // Closes the cycle: renderers need the presenter, the presenter needs the cards manager,
        // and the cards manager needs the data source built from those renderers.
        this.startChargingPresenterProvider =
            DoubleCheck.provider(
                StartChargingPresenter_Factory.create(
                    startChargingViewModelProvider,
                    MainActivityComponentImpl.this.bindActivityProvider,
                    bindDataObjProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.userRepositoryProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.httpResultParserProvider,
                    paymentCardsManagerProvider,
                    bepaidProvider,
                    eServiceProvider,
                    netsProvider,
                    paymentProviderHelperProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.provideSettingsPreferencesProvider,
                    DaggerApplicationComponent.this.onlineDataServiceProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider));
        // The card and button renderers get the presenter provider, not an instance, so the
        // presenter is resolved only when a renderer is created.
        this.paymentCardRendererProvider =
            PaymentCardRenderer_Factory.create(
                (Provider) startChargingPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        this.buttonListItemRendererProvider =
            ButtonListItemRenderer_Factory.create(
                (Provider) startChargingPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // The capacity of 4 matches the four entries. The string keys are the lookup names the
        // data source uses to pick a renderer; renaming one here without renaming its item type
        // leaves that item without a renderer.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put(
                    "ListItemTitle",
                    (Provider) listItemTitleRendererProvider)
                .put(
                    "EmptyListItemRenderer",
                    (Provider) emptyListItemRendererProvider)
                .put(
                    "PaymentCard",
                    (Provider) paymentCardRendererProvider)
                .put(
                    "AddPaymentCardListItemRenderKey",
                    (Provider) buttonListItemRendererProvider)
                .build();
        // The delegate is taken before the field is replaced by the real data source provider.
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        PaymentCardsModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
        // Uses the field after it was swapped to the real cached provider, so it skips the
        // delegate step.
        this.startChargingBottomSheetUiManagerProvider =
            DoubleCheck.provider(
                StartChargingBottomSheetUiManager_Factory.create(
                    provideDataSourceProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    startChargingPresenterProvider,
                    startChargingViewModelProvider));
        // Kept as a plain field as well as in bindDataObjProvider; both hold the same object.
        this.bindDataObj = builder.bindDataObj;
      }

      /**
       * The start-charging screen has exactly one lifecycle task, the bottom-sheet UI manager.
       * Calling this builds the UI manager and, through it, the whole presenter graph.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(startChargingBottomSheetUiManagerProvider.get());
      }

      @Override
      public void inject(StartChargingController controller) {
        injectStartChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the same scoped manager the screen's own objects were given, so disposing
        // it ends their subscriptions together.
        return provideDisposableManagerProvider.get();
      }

      /**
       * Members of the base controllers are injected before those of the screen's own controller.
       * The screen's own fields may rely on the localisation service, context and activity view
       * model already being set.
       */
      private StartChargingController injectStartChargingController(StartChargingController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context is read straight from the module on each injection rather than through a
        // cached provider.
        BaseBindingController_MembersInjector
            .injectContext(
                instance,
                ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance, activityViewModelProvider.get());
        StartChargingController_MembersInjector
            .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        StartChargingController_MembersInjector
            .injectViewModel(instance, startChargingViewModelProvider.get());
        StartChargingController_MembersInjector
            .injectPresenter(instance, startChargingPresenterProvider.get());
        // The data object given to the builder is injected as is. It is never null here because
        // build() rejects an unset value.
        StartChargingController_MembersInjector
            .injectDataObj(instance, bindDataObj);
        StartChargingController_MembersInjector
            .injectBraintreeHandler(instance, braintreeHandlerProvider.get());
        return instance;
      }
    }

    /**
     * Collects the session id for the stop-charging screen. build() refuses to run until it is
     * set.
     */
    private final class StopChargingComponentBuilder extends StopChargingComponent.Builder {
      private Long bindSessionId;

      @Override
      public StopChargingComponent build() {
        // Thrown when bindSessionId was never called. The message names java.lang.Long, not the
        // session id.
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new StopChargingComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long sessionId) {
        // Rejects null at bind time with a NullPointerException, so build() only sees null when
        // the setter was skipped.
        this.bindSessionId = Preconditions.checkNotNull(sessionId);
      }
    }

    /**
     * Per-screen graph for stopping a charge. Presenter, view model and disposable manager are
     * cached per component instance.
     */
    private final class StopChargingComponentImpl implements StopChargingComponent {
      private Provider<Long> bindSessionIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StopChargingViewModel> stopChargingViewModelProvider;

      private Provider<StopChargingPresenter> stopChargingPresenterProvider;

      private StopChargingComponentImpl(StopChargingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StopChargingComponentBuilder builder) {
        this.stopChargingViewModelProvider =
            DoubleCheck.provider(StopChargingViewModel_Factory.create());
        this.bindSessionIdProvider = InstanceFactory.create(builder.bindSessionId);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.stopChargingPresenterProvider =
            DoubleCheck.provider(
                StopChargingPresenter_Factory.create(
                    bindSessionIdProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    stopChargingViewModelProvider));
      }

      @Override
      public void inject(StopChargingController arg0) {
        injectStopChargingController(arg0);
      }

      /**
       * Fills controller fields directly. Each get() on a cached provider returns this component's
       * shared instance, so the controller and the presenter see the same view model.
       */
      private StopChargingController injectStopChargingController(StopChargingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks; the set is empty and immutable.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        // Calls the module method directly each time instead of going through the cached provider
        // field.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        StopChargingController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        StopChargingController_MembersInjector.injectViewModel(
            instance, stopChargingViewModelProvider.get());
        StopChargingController_MembersInjector.injectPriceFormatter(
            instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        StopChargingController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        StopChargingController_MembersInjector.injectStopChargingPresenter(
            instance, stopChargingPresenterProvider.get());
        StopChargingController_MembersInjector.injectSettingsPreferences(
            instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        StopChargingController_MembersInjector.injectOnlineDataService(
            instance, DaggerApplicationComponent.this.onlineDataServiceProvider.get());
        StopChargingController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }

      /**
       * Returns the same cached manager the presenter received, so disposing it here also covers
       * the presenter's work.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    /**
     * Collects the init object for the support screen. build() refuses to run until it is set.
     */
    private final class SupportRootComponentBuilder extends SupportRootComponent.Builder {
      private SupportRootInitObj bindHasExternalSupport;

      @Override
      public SupportRootComponent build() {
        // Thrown when bindHasExternalSupport was never called.
        if (bindHasExternalSupport == null) {
          throw new IllegalStateException(SupportRootInitObj.class.getCanonicalName()
              + " must be set");
        }
        return new SupportRootComponentImpl(this);
      }

      @Override
      public void bindHasExternalSupport(SupportRootInitObj hasExternalSupport) {
        // Rejects null at bind time with a NullPointerException.
        this.bindHasExternalSupport = Preconditions.checkNotNull(hasExternalSupport);
      }
    }

    private final class StartChargingComponentBuilder extends StartChargingComponent.Builder {
      private StartChargingDataObj bindDataObj;

      @Override
      public StartChargingComponent build() {
        // A component can't be built without its data object. bindDataObj also rejects null at the
        // moment it is set.
        if (bindDataObj == null) {
          throw new IllegalStateException(StartChargingDataObj.class.getCanonicalName() + " must be set");
        }
        return new StartChargingComponentImpl(this);
      }

      @Override
      public void bindDataObj(StartChargingDataObj dataObj) {
        // This throws on null, so the only way to reach build() with a null value is never calling
        // this method.
        this.bindDataObj = Preconditions.checkNotNull(dataObj);
      }
    }

    private final class SimpleMenuComponentImpl implements SimpleMenuComponent {
      private Provider<DrawerPresenter> drawerPresenterProvider;

      private Provider<DrawerViewModel> drawerViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideMultiUsersDataSourceProvider;

      private Provider<SimpleMenuPresenter> simpleMenuPresenterProvider;

      private Provider<SimpleMenuUiManager> simpleMenuUiManagerProvider;

      private Provider<SimpleMenuViewModel> simpleMenuViewModelProvider;

      private SwitchUserRenderer_Factory switchUserRendererProvider;

      private SimpleMenuComponentImpl(SimpleMenuComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The UI manager is scoped, so this set always holds the same manager instance for this
       * component.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.singleton(simpleMenuUiManagerProvider.get());
      }

      private void initialize(final SimpleMenuComponentBuilder builder) {
        // DoubleCheck scopes each of these to this component instance. One screen gets a single UI
        // manager, view model and disposable manager, no matter how often get() is called.
        this.simpleMenuUiManagerProvider = DoubleCheck.provider(SimpleMenuUiManager_Factory.create());
        this.drawerViewModelProvider = DoubleCheck.provider(DrawerViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.simpleMenuViewModelProvider = DoubleCheck.provider(SimpleMenuViewModel_Factory.create());
        // The renderer factories are unscoped, so every get() returns a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The presenter starts as a delegate, since the switch-user renderer needs it before it exists.
        this.switchUserRendererProvider =
            SwitchUserRenderer_Factory.create((Provider) (simpleMenuPresenterProvider = new DelegateFactory<>()));
        this.provideMultiUsersDataSourceProvider =
            DoubleCheck.provider(
                SimpleMenuModule_ProvideMultiUsersDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("SWITCH_USER_RENDER_KEY", (Provider) switchUserRendererProvider)
                        .build()));
        ((DelegateFactory) simpleMenuPresenterProvider)
            .setDelegatedProvider(
                simpleMenuPresenterProvider =
                    DoubleCheck.provider(
                        SimpleMenuPresenter_Factory.create(
                            authRepositoryProvider,
                            provideApplicationContextProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            provideDisposableManagerProvider,
                            instanceDataRepositoryProvider,
                            duskyPrivateRepositoryProvider,
                            simpleMenuViewModelProvider,
                            activityViewModelProvider,
                            onlineDataServiceProvider,
                            userRepositoryProvider,
                            provideLocalisationServiceProvider,
                            authStoreRepositoryProvider,
                            provideMultiUsersDataSourceProvider)));
        // This must come after the presenter's delegate is filled. It reads the reassigned field,
        // so the drawer and the controller get the same scoped presenter instance.
        this.drawerPresenterProvider =
            DoubleCheck.provider(
                DrawerPresenter_Factory.create(
                    provideApplicationContextProvider,
                    drawerViewModelProvider,
                    provideDisposableManagerProvider,
                    userRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    authRepositoryProvider,
                    onlineDataServiceProvider,
                    instanceDataRepositoryProvider,
                    (Provider) simpleMenuPresenterProvider,
                    provideLocalisationServiceProvider,
                    activityViewModelProvider,
                    bindActivityProvider,
                    paymentRepositoryProvider,
                    duskyPrivateRepositoryProvider));
      }

      @Override
      public void inject(SimpleMenuController controller) {
        injectSimpleMenuController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the scoped instance shared with the presenters of this component.
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected first, then the drawer members, then the menu's own
       * members. All scoped values come from this component, so repeated injection of one
       * controller reuses the same instances.
       */
      private SimpleMenuController injectSimpleMenuController(SimpleMenuController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector
            .injectContext(
                instance,
                ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance, activityViewModelProvider.get());
        DrawerBaseController_MembersInjector
            .injectViewModel(instance, drawerViewModelProvider.get());
        DrawerBaseController_MembersInjector
            .injectDrawerPresenter(instance, drawerPresenterProvider.get());
        DrawerBaseController_MembersInjector
            .injectPaymentRepository(instance, paymentRepositoryProvider.get());
        SimpleMenuController_MembersInjector
            .injectPresenter(instance, simpleMenuPresenterProvider.get());
        SimpleMenuController_MembersInjector
            .injectSimpleMenuViewModel(instance, simpleMenuViewModelProvider.get());
        // This is the same scoped data source the presenter received, so the presenter and the
        // controller see one list.
        SimpleMenuController_MembersInjector
            .injectSwitchUserDataSource(instance, provideMultiUsersDataSourceProvider.get());
        return instance;
      }
    }

    private final class SimpleMenuComponentBuilder extends SimpleMenuComponent.Builder {
      private SimpleMenuController seedInstance;

      @Override
      public SimpleMenuComponent build() {
        // seedInstance must be called with a controller before build(). The controller is not
        // otherwise used in the code here.
        if (seedInstance == null) {
          throw new IllegalStateException(SimpleMenuController.class.getCanonicalName() + " must be set");
        }
        return new SimpleMenuComponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleMenuController instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsSelectionComponentImpl implements SettingsSelectionComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private ListNavigationRenderer_Factory listNavigationRendererProvider;

      private ListSectionRenderer_Factory listSectionRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsSelectionPresenter> settingsSelectionPresenterProvider;

      private Provider<SettingsSelectionViewModel> settingsSelectionViewModelProvider;

      private SettingsSelectionComponentImpl(SettingsSelectionComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SettingsSelectionComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.listSectionRendererProvider =
            ListSectionRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source starts as a delegate, since the presenter needs it before it exists.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.settingsSelectionViewModelProvider =
            DoubleCheck.provider(SettingsSelectionViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.settingsSelectionPresenterProvider =
            DoubleCheck.provider(
                SettingsSelectionPresenter_Factory.create(
                    provideDataSourceProvider,
                    settingsSelectionViewModelProvider,
                    duskyPublicRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider));
        // The navigation renderer is built after the presenter because it takes the scoped
        // presenter provider.
        this.listNavigationRendererProvider =
            ListNavigationRenderer_Factory.create(
                provideLocalisationServiceProvider, (Provider) settingsSelectionPresenterProvider);
        // Four renderers are keyed by the item type strings they handle. The capacity of 4 equals
        // the entry count.
        MapFactory factory =
            (MapFactory) (mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("ListItemSectionTitleRenderKey", (Provider) listSectionRendererProvider)
                .put("ListItemSettingsCategory", (Provider) listNavigationRendererProvider)
                .build());
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(SettingsSelectionModule_ProvideDataSourceFactory.create(factory)));
      }

      @Override
      public void inject(SettingsSelectionController controller) {
        injectSettingsSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the scoped instance also passed to the settings presenter.
        return provideDisposableManagerProvider.get();
      }

      private SettingsSelectionController injectSettingsSelectionController(
          SettingsSelectionController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks and gets an empty set.
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector
            .injectContext(
                instance,
                ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance, activityViewModelProvider.get());
        // This is the scoped data source the presenter was built with, not the delegate, since the
        // field was reassigned in initialize.
        SettingsSelectionController_MembersInjector
            .injectDataSource(instance, provideDataSourceProvider.get());
        SettingsSelectionController_MembersInjector
            .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        SettingsSelectionController_MembersInjector
            .injectViewModel(instance, settingsSelectionViewModelProvider.get());
        SettingsSelectionController_MembersInjector
            .injectPresenter(instance, settingsSelectionPresenterProvider.get());
        return instance;
      }
    }

    private final class SettingsSelectionComponentBuilder extends SettingsSelectionComponent.Builder {
      private SettingsSelectionController seedInstance;

      @Override
      public SettingsSelectionComponent build() {
        // seedInstance must be called with a controller before build(), or an
        // IllegalStateException is thrown.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsSelectionController.class.getCanonicalName() + " must be set");
        }
        return new SettingsSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsSelectionController instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl
        implements SettingsPrivacyPolicyComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private SettingsPrivacyPolicyComponentImpl(SettingsPrivacyPolicyComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SettingsPrivacyPolicyComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The local variable holds the scoped view model provider, so the presenter shares the
        // instance stored in the field.
        Provider provider = settingsPrivacyPolicyViewModelProvider =
            DoubleCheck.provider(SettingsPrivacyPolicyViewModel_Factory.create());
        this.settingsPrivacyPolicyPresenterProvider =
            DoubleCheck.provider(
                SettingsPrivacyPolicyPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    provider,
                    duskyPrivateRepositoryProvider,
                    authRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    activityViewModelProvider));
      }

      @Override
      public void inject(SettingsPrivacyPolicyController instance) {
        injectSettingsPrivacyPolicyController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the scoped instance also passed to the privacy policy presenter.
        return provideDisposableManagerProvider.get();
      }

      private SettingsPrivacyPolicyController injectSettingsPrivacyPolicyController(SettingsPrivacyPolicyController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectPresenter(instance, this.settingsPrivacyPolicyPresenterProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectViewModel(instance, this.settingsPrivacyPolicyViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class SettingsNotificationsComponentImpl implements SettingsNotificationsComponent {
      private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemSettingsGroupRenderer_Factory listItemSettingsGroupRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsNotificationsPresenter> settingsNotificationsPresenterProvider;

      private SettingsNotificationsComponentImpl(SettingsNotificationsComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SettingsNotificationsComponentBuilder builder) {
        // DoubleCheck makes each of these scoped to this subcomponent: one view model and one
        // presenter per SettingsNotificationsComponentImpl, so the controller and the presenter
        // see the same instances.
        this.settingsNotificationsViewModelProvider = DoubleCheck.provider(SettingsNotificationsViewModel_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The data source and the presenter depend on each other, so the data source starts as a delegate
        this.provideDataSourceProvider = new DelegateFactory<>();
        // Each screen subcomponent gets its own DisposableManager; disposableManager() below
        // returns the same scoped instance that the presenter was given.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Receives the delegate, not the final data source, so this presenter can be built before
        // the data source exists; it must not call get() on it during construction of the graph.
        this.settingsNotificationsPresenterProvider = DoubleCheck.provider(SettingsNotificationsPresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, this.provideDataSourceProvider, this.provideDisposableManagerProvider));
        // Depends on the presenter provider, which is why the presenter must be set up before the
        // renderer map is built.
        this.listItemSettingsGroupRendererProvider = ListItemSettingsGroupRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) this.settingsNotificationsPresenterProvider);
        // Keys must match the renderer keys the list items report; a duplicate key makes
        // MapFactory's builder fail. Size 3 matches the three entries.
        MapFactory<String, ItemRenderer<? extends RecyclerItem>> builder_mapOfStringAndItemRenderer = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) this.listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) this.emptyListItemRendererProvider).put("LIST_SETTINGS_GROUP_RENDER_KEY", (Provider) this.listItemSettingsGroupRendererProvider).build();
        this.mapOfStringAndItemRendererOfProvider = builder_mapOfStringAndItemRenderer;
        SettingsNotificationsModule_ProvideDataSourceFactory settingsNotificationsModule_ProvideDataSourceProvider = SettingsNotificationsModule_ProvideDataSourceFactory.create(this.mapOfStringAndItemRendererOfProvider);
        ((DelegateFactory<RecyclerDataSource>)this.provideDataSourceProvider).setDelegatedProvider(this.provideDataSourceProvider = DoubleCheck.provider(settingsNotificationsModule_ProvideDataSourceProvider));
      }

      @Override
      public void inject(SettingsNotificationsController controller) {
        injectSettingsNotificationsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return this.provideDisposableManagerProvider.get();
      }

      private SettingsNotificationsController injectSettingsNotificationsController(SettingsNotificationsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are bound for this screen, so an empty immutable set is injected
        // rather than null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // Context is computed from the application module on every injection rather than through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // This get() goes through the resolved delegate and returns the same scoped data source
        // the presenter holds.
        SettingsNotificationsController_MembersInjector.injectDataSource(instance, this.provideDataSourceProvider.get());
        SettingsNotificationsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        SettingsNotificationsController_MembersInjector.injectViewModel(instance, this.settingsNotificationsViewModelProvider.get());
        SettingsNotificationsController_MembersInjector.injectPresenter(instance, this.settingsNotificationsPresenterProvider.get());
        SettingsNotificationsController_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        SettingsNotificationsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    private final class SettingsNotificationsComponentBuilder extends SettingsNotificationsComponent.Builder {
      private SettingsNotificationsController seedInstance;

      @Override
      public SettingsNotificationsComponent build() {
        // Requires seedInstance to have been called; the controller itself is not stored in the
        // component, only checked for presence.
        if (this.seedInstance == null) {
          throw new IllegalStateException(SettingsNotificationsController.class.getCanonicalName() + " must be set");
        }
        return new SettingsNotificationsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNotificationsController controller) {
        // Null is rejected here with a NullPointerException, so build() only fails when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class SettingsPrivacyPolicyComponentBuilder extends SettingsPrivacyPolicyComponent.Builder {
      private SettingsPrivacyPolicyController seedInstance;

      @Override
      public SettingsPrivacyPolicyComponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(SettingsPrivacyPolicyController.class.getCanonicalName() + " must be set");
        }
        return new SettingsPrivacyPolicyComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsPrivacyPolicyController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchUiManager> searchUiManagerProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PlacesRepository_Factory placesRepositoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PlaceRenderer_Factory placeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;

      private SearchComponentImpl(SearchComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Built on each injection, but the UI manager is scoped, so every call returns a set holding
       * the same SearchUiManager.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(this.searchUiManagerProvider.get());
      }

      private void initialize(final SearchComponentBuilder builder) {
        this.searchUiManagerProvider = DoubleCheck.provider(SearchUiManager_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Unscoped: each get() creates a new repository, sharing only the database and places
        // requester providers.
        this.placesRepositoryProvider = PlacesRepository_Factory.create(MainActivityComponentImpl.this.providePlacesRequesterProvider, DaggerApplicationComponent.this.provideDatabaseProvider, NetworkModule_ProvideNetworkSchedulerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The place renderer and the presenter depend on each other, so the presenter starts as a delegate
        this.placeSearchPresenterProvider = new DelegateFactory<>();
        this.placeRendererProvider = PlaceRenderer_Factory.create(this.placeSearchPresenterProvider);
        // Same layout as the notifications map but with "Place" as the third key; each screen
        // builds its own renderer providers rather than sharing them.
        MapFactory<String, ItemRenderer<? extends RecyclerItem>> builder_mapOfStringAndItemRenderer = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) this.listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) this.emptyListItemRendererProvider).put("Place", (Provider) this.placeRendererProvider).build();
        this.mapOfStringAndItemRendererOfProvider = builder_mapOfStringAndItemRenderer;
        SearchScreenModule_ProvideRecyclerDataSourceFactory searchScreenModule_ProvideRecyclerDataSourceProvider = SearchScreenModule_ProvideRecyclerDataSourceFactory.create(this.mapOfStringAndItemRendererOfProvider);
        this.provideRecyclerDataSourceProvider = DoubleCheck.provider(searchScreenModule_ProvideRecyclerDataSourceProvider);
        PlaceSearchPresenter_Factory placeSearchPresenterProvider = PlaceSearchPresenter_Factory.create(this.searchViewModelProvider, MainActivityComponentImpl.this.locationsViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, this.provideDisposableManagerProvider, this.placesRepositoryProvider, this.provideRecyclerDataSourceProvider, MainActivityComponentImpl.this.provideGpsProvider);
        ((DelegateFactory<PlaceSearchPresenter>)this.placeSearchPresenterProvider).setDelegatedProvider(this.placeSearchPresenterProvider = DoubleCheck.provider(placeSearchPresenterProvider));
      }

      @Override
      public void inject(PlaceSearchController controller) {
        injectPlaceSearchController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return this.provideDisposableManagerProvider.get();
      }

      private PlaceSearchController injectPlaceSearchController(PlaceSearchController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Unlike the other screens, this one receives the search UI manager as a lifecycle task.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Injected from the scoped provider, so the controller holds the same presenter that the
        // place renderer uses.
        PlaceSearchController_MembersInjector.injectPresenter(instance, this.placeSearchPresenterProvider.get());
        PlaceSearchController_MembersInjector.injectViewModel(instance, this.searchViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectDataSource(instance, this.provideRecyclerDataSourceProvider.get());
        PlaceSearchController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class SearchComponentBuilder extends SearchComponent.Builder {
      private PlaceSearchController seedInstance;

      @Override
      public SearchComponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(PlaceSearchController.class.getCanonicalName() + " must be set");
        }
        return new SearchComponentImpl(this);
      }

      @Override
      public void seedInstance(PlaceSearchController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class ScannerFormComponentImpl implements ScannerFormComponent {
      private Provider<ScannerFormViewModel> scannerFormViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerFormPresenter> scannerFormPresenterProvider;

      private ScannerFormData bindScannerFormData;

      private ScannerFormComponentImpl(ScannerFormComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ScannerFormComponentBuilder builder) {
        // The form data is copied from the builder once and reused for every injection through
        // this component.
        this.bindScannerFormData = builder.bindScannerFormData;
        this.scannerFormViewModelProvider = DoubleCheck.provider(ScannerFormViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Presenter and controller share the scoped view model and DisposableManager of this
        // component.
        this.scannerFormPresenterProvider = DoubleCheck.provider(ScannerFormPresenter_Factory.create(this.scannerFormViewModelProvider, this.provideDisposableManagerProvider));
      }

      @Override
      public void inject(ScannerFormController controller) {
        injectScannerFormController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return this.provideDisposableManagerProvider.get();
      }

      private ScannerFormController injectScannerFormController(ScannerFormController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ScannerFormController_MembersInjector.injectFormData(instance, this.bindScannerFormData);
        ScannerFormController_MembersInjector.injectPresenter(instance, this.scannerFormPresenterProvider.get());
        ScannerFormController_MembersInjector.injectViewModel(instance, this.scannerFormViewModelProvider.get());
        return instance;
      }
    }

    private final class ScannerFormComponentBuilder extends ScannerFormComponent.Builder {
      private ScannerFormData bindScannerFormData;

      @Override
      public ScannerFormComponent build() {
        // The form data must be bound before build(); bindScannerFormData rejects null, so this
        // only fires when it was never called.
        if (this.bindScannerFormData == null) {
          throw new IllegalStateException(ScannerFormData.class.getCanonicalName() + " must be set");
        }
        return new ScannerFormComponentImpl(this);
      }

      @Override
      public void bindScannerFormData(ScannerFormData formData) {
        this.bindScannerFormData = Preconditions.checkNotNull(formData);
      }
    }

    /**
     * Only the provider fields and the constructor of this component are defined here; initialize
     * fills them from the builder.
     */
    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;

      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ScannerPagerData bindPagerData;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;

      private Provider<ScanNullAction> scanNullActionProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds the provider graph for one scan pager screen. Every DoubleCheck provider memoizes
       * its first result, so within this component instance the page factory, presenter, view
       * model, actions and DisposableManager each exist once. A new component gets fresh ones.
       */
      private void initialize(final ScanPagerComponentBuilder builder) {
        this.bindScannerTypeProvider = InstanceFactory.create(builder.bindScannerType);
        this.bindPagerDataProvider = InstanceFactory.create(builder.bindPagerData);
        this.bindListenerInstanceProvider = InstanceFactory.create(builder.bindListenerInstance);
        // Reordering these assignments breaks wiring. Each factory captures the provider fields as
        // they are when it is created, so every provider passed in must already be assigned above.
        // Moving this line before lines 131-133 would hand it null providers.
        this.providePageFactoryProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvidePageFactoryFactory.create(bindScannerTypeProvider, bindPagerDataProvider, bindListenerInstanceProvider));
        // The same memoized DisposableManager goes to the presenter and to disposableManager(), so
        // both always refer to one object for the life of this component.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The navigator provider is passed as a raw Provider, so its element type is not checked
        // at compile time. Changing the provided navigator type will not be flagged here.
        this.scanCouponResultActionProvider = DoubleCheck.provider(ScanCouponResultAction_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        this.scanEvseResultActionProvider = DoubleCheck.provider(ScanEvseResultAction_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        this.scanNullActionProvider = DoubleCheck.provider(ScanNullAction_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        // All three result actions are handed over as providers together with the scan type. An
        // action is created only when the module's factory calls get() on its provider.
        this.provideAnActionProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvideAnActionFactory.create(scanCouponResultActionProvider, scanEvseResultActionProvider, scanNullActionProvider, bindScannerTypeProvider));
        this.scanPagerViewModelProvider = DoubleCheck.provider(ScanPagerViewModel_Factory.create());
        this.scanPagerPresenterProvider = DoubleCheck.provider(ScanPagerPresenter_Factory.create(provideDisposableManagerProvider, provideAnActionProvider, scanPagerViewModelProvider));
        // The pager data is also kept as a plain field, because the controller receives the
        // instance itself, not a provider of it.
        this.bindPagerData = builder.bindPagerData;
      }

      @Override
      public void inject(ScanPagerController controller) {
        injectScanPagerController(controller);
      }

      /**
       * Returns the component-scoped manager. Repeated calls return the same object the presenter
       * received.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fills the controller's fields in order: base-class members first, then the scan pager
       * members. Several values come from the enclosing activity component and the application
       * component, so those outer providers must be initialized before any pager component is
       * built.
       */
      private ScanPagerController injectScanPagerController(ScanPagerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // Always an empty set, so no extra lifecycle tasks are attached to this screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        // Reads the context from applicationModule on each injection instead of going through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The provider is injected, not a PageFactory. The controller resolves it when it calls
        // get(), and because of DoubleCheck it receives the same factory each time.
        ScanPagerController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        ScanPagerController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ScanPagerController_MembersInjector.injectPresenter(instance, scanPagerPresenterProvider.get());
        ScanPagerController_MembersInjector.injectScannerPagerdata(instance, bindPagerData);
        ScanPagerController_MembersInjector.injectViewModel(instance, scanPagerViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Collects the three runtime values a scan pager component needs. Setters reject null
     * immediately. Calling a setter twice keeps the last value.
     */
    private final class ScanPagerComponentBuilder extends ScanPagerComponent.Builder {
      private ScanResultListener bindListenerInstance;

      private ScannerPagerData bindPagerData;

      private ScanType bindScannerType;

      /**
       * Fails with IllegalStateException naming the first unset type, checked in this order: scan
       * type, pager data, listener. No component is created unless all three are present.
       */
      @Override
      public ScanPagerComponent build() {
        if (bindScannerType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        if (bindPagerData == null) {
          throw new IllegalStateException(ScannerPagerData.class.getCanonicalName() + " must be set");
        }
        if (bindListenerInstance == null) {
          throw new IllegalStateException(ScanResultListener.class.getCanonicalName() + " must be set");
        }
        return new ScanPagerComponentImpl(this);
      }

      @Override
      public void bindScannerType(ScanType scannerType) {
        this.bindScannerType = Preconditions.checkNotNull(scannerType);
      }

      @Override
      public void bindPagerData(ScannerPagerData pagerData) {
        this.bindPagerData = Preconditions.checkNotNull(pagerData);
      }

      @Override
      public void bindListenerInstance(ScanResultListener listenerInstance) {
        this.bindListenerInstance = Preconditions.checkNotNull(listenerInstance);
      }
    }

    private final class RegistrationSelectionComponentImpl implements RegistrationSelectionComponent {
      private Provider<KeycloakData> bindKeycloakProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationSelectionPresenter> registrationSelectionPresenterProvider;

      private Provider<RegistrationSelectionViewModel> registrationSelectionViewModelProvider;

      private RegistrationSelectionComponentImpl(RegistrationSelectionComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Order matters, as elsewhere in this file. The DisposableManager, view model and Keycloak
       * providers must exist before line 224 captures them.
       */
      private void initialize(final RegistrationSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationSelectionViewModelProvider = DoubleCheck.provider(RegistrationSelectionViewModel_Factory.create());
        // Wraps the value bound in the builder. build() has already guaranteed it is non-null.
        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);
        this.registrationSelectionPresenterProvider = DoubleCheck.provider(RegistrationSelectionPresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, registrationSelectionViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, bindKeycloakProvider));
      }

      @Override
      public void inject(RegistrationSelectionController controller) {
        injectRegistrationSelectionController(controller);
      }

      /**
       * Memoized per component, so this returns the instance the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then the selection screen's navigator, presenter
       * and view model. Presenter and view model are the memoized instances shared with the
       * presenter graph.
       */
      private RegistrationSelectionController injectRegistrationSelectionController(RegistrationSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RegistrationSelectionController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        RegistrationSelectionController_MembersInjector.injectPresenter(instance, registrationSelectionPresenterProvider.get());
        RegistrationSelectionController_MembersInjector.injectViewModel(instance, registrationSelectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Only Keycloak data is required. build() throws IllegalStateException if it was never set.
     */
    private final class RegistrationSelectionComponentBuilder extends RegistrationSelectionComponent.Builder {
      private KeycloakData bindKeycloak;

      @Override
      public RegistrationSelectionComponent build() {
        if (bindKeycloak == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationSelectionComponentImpl(this);
      }

      @Override
      public void bindKeycloak(KeycloakData keycloak) {
        this.bindKeycloak = Preconditions.checkNotNull(keycloak);
      }
    }

    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<KeycloakData> bindKeycloakDataProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private RegistrationComponentImpl(RegistrationComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The recaptcha helper and the presenter both depend on this component's DisposableManager,
       * so it is created before them and the two share one instance.
       */
      private void initialize(final RegistrationComponentBuilder builder) {
        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(provideApplicationContextProvider, externalAPIsRepositoryProvider, provideDisposableManagerProvider));
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);
        this.bindKeycloakDataProvider = InstanceFactory.create(builder.bindKeycloakData);
        // The presenter takes thirteen providers. Their order must match
        // RegistrationPresenter_Factory.create. Several share types, such as context, so a swapped
        // argument may still compile.
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(userRepositoryProvider, registrationViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, bindKeycloakDataProvider, provideLocalisationServiceProvider, authRepositoryProvider, provideDisposableManagerProvider));
        // FieldMapper gets its own dependencies here. FormProcessor on the next line reuses this
        // one memoized mapper, so it must be assigned first.
        this.fieldMapperProvider = DoubleCheck.provider(FieldMapper_Factory.create(provideLocalisationServiceProvider, duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, aPIPlaceholderReplacerProvider, provideMoshiProvider));
        this.formProcessorProvider = DoubleCheck.provider(FormProcessor_Factory.create(fieldMapperProvider, authRepositoryProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(RegistrationController controller) {
        injectRegistrationController(controller);
      }

      /**
       * Memoized per component, so this returns the instance the presenter, the recaptcha helper
       * and the form processor were built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Injects the base-class members, then the registration members. The presenter and view
       * model passed here are the same instances the presenter graph holds, because both come from
       * DoubleCheck providers.
       */
      private RegistrationController injectRegistrationController(RegistrationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RegistrationController_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
        RegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        RegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        RegistrationController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        RegistrationController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        RegistrationController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The form type id is stored boxed so that null can mean "not set". build() checks that before
     * creating the component.
     */
    private final class RegistrationComponentBuilder extends RegistrationComponent.Builder {
      private Integer bindFormTypeId;

      private KeycloakData bindKeycloakData;

      @Override
      public RegistrationComponent build() {
        // Without this check an unset id would reach InstanceFactory as null. The check throws
        // with Integer's type name instead.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloakData == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationComponentImpl(this);
      }

      /**
       * The int argument is autoboxed, so checkNotNull never fails here. Only build() detects a
       * missing id.
       */
      @Override
      public void bindFormTypeId(int formTypeId) {
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }

      @Override
      public void bindKeycloakData(KeycloakData keycloakData) {
        this.bindKeycloakData = Preconditions.checkNotNull(keycloakData);
      }
    }

    /**
     * One component per edited RFID card. It needs the card instance set in its builder.
     */
    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFID> bindRFIDCardInstanceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      private RFIDEditComponentImpl(RFIDEditComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model and DisposableManager providers are created before the presenter provider
       * that captures them. The RFID card bound in the builder is wrapped as a fixed instance.
       */
      private void initialize(final RFIDEditComponentBuilder builder) {
        this.rFIDEditViewModelProvider = DoubleCheck.provider(RFIDEditViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.bindRFIDCardInstanceProvider = InstanceFactory.create(builder.bindRFIDCardInstance);
        this.rFIDEditPresenterProvider = DoubleCheck.provider(RFIDEditPresenter_Factory.create(rFIDEditViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, instanceDataRepositoryProvider, provideDisposableManagerProvider, bindRFIDCardInstanceProvider));
      }

      @Override
      public void inject(RFIDEditController controller) {
        injectRFIDEditController(controller);
      }

      /**
       * Memoized per component, so this returns the instance the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the subclass members, matching the order of the
       * inheritance chain. The edit screen gets an empty lifecycle task set.
       */
      private RFIDEditController injectRFIDEditController(RFIDEditController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // The context comes straight from the module instead of a cached provider, so it reflects
        // whatever that module method returns each time.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDEditController_MembersInjector.injectPresenter(instance, rFIDEditPresenterProvider.get());
        RFIDEditController_MembersInjector.injectViewModel(instance, rFIDEditViewModelProvider.get());
        RFIDEditController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class RFIDEditComponentBuilder extends RFIDEditComponent.Builder {
      private RFID bindRFIDCardInstance;

      @Override
      public RFIDEditComponent build() {
        // build() fails fast when the card was never bound, instead of creating a component whose
        // card is null.
        if (bindRFIDCardInstance == null) {
          throw new IllegalStateException(RFID.class.getCanonicalName() + " must be set");
        }
        return new RFIDEditComponentImpl(this);
      }

      @Override
      public void bindRFIDCardInstance(RFID rfid) {
        // Rejects null at bind time so the error points at the caller and not at build().
        this.bindRFIDCardInstance = Preconditions.checkNotNull(rfid);
      }
    }

    private final class RFIDComponentImpl implements RFIDComponent {
      private Provider<RFIDPresenter> rFIDPresenterProvider;

      private Provider<RFIDViewModel> rFIDViewModelProvider;

      private Provider<RFIDUiManager> rFIDUiManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private RFIDRenderer_Factory rFIDRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private RFIDComponentImpl(RFIDComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The RFID screen is the only screen here with a lifecycle task; every other controller gets
       * an empty set. A new set is built on each injection, but the element is the one scoped UI
       * manager.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(rFIDUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDComponentBuilder builder) {
        // The disposable manager is scoped per component, so the presenter, the UI manager and
        // disposableManager() all share one instance and are cleared together when the screen
        // ends.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDViewModelProvider = DoubleCheck.provider(RFIDViewModel_Factory.create());
        // Scoped so the single instance in the lifecycle task set is the same one that holds the
        // shared disposable manager and view model.
        this.rFIDUiManagerProvider = DoubleCheck.provider(RFIDUiManager_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, rFIDViewModelProvider));
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that the RFID renderer below captures; it is filled in only after the data
        // source exists, because the real presenter depends on that data source, which depends on
        // the renderer map, which depends on the renderer. Calling get() on it before
        // setDelegatedProvider runs would fail, so nothing in this method may resolve the
        // presenter early.
        this.rFIDPresenterProvider = new DelegateFactory<>();
        this.rFIDRendererProvider = RFIDRenderer_Factory.create(rFIDPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The renderer map is keyed by string; the data source looks renderers up by these keys,
        // so renaming a key here without renaming it where items declare their renderer leaves
        // those items with no renderer. The capacity of 3 matches the three entries put.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("RFIDRenderKey", (Provider) rFIDRendererProvider).build();
        // Scoped so the controller and the presenter receive the same data source instance; an
        // unscoped provider would hand each a separate list.
        this.provideDataSourceProvider = DoubleCheck.provider(RFIDScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The renderer needs the presenter before it exists, so the presenter is delegated late
        ((DelegateFactory) rFIDPresenterProvider).setDelegatedProvider(
            rFIDPresenterProvider = DoubleCheck.provider(RFIDPresenter_Factory.create(
                rFIDViewModelProvider,
                provideDisposableManagerProvider,
                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                provideDataSourceProvider,
                DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                MainActivityComponentImpl.this.activityViewModelProvider)));
      }

      @Override
      public void inject(RFIDController controller) {
        injectRFIDController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The controller, presenter and UI manager all receive the same scoped view model, so state
       * written by the presenter is what the controller reads.
       */
      private RFIDController injectRFIDController(RFIDController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Resolving here returns the real scoped presenter, because initialize has already
        // replaced the field with it and set the delegate.
        RFIDController_MembersInjector.injectPresenter(instance, rFIDPresenterProvider.get());
        RFIDController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        RFIDController_MembersInjector.injectViewModel(instance, rFIDViewModelProvider.get());
        return instance;
      }
    }

    private final class RFIDComponentBuilder extends RFIDComponent.Builder {
      private RFIDController seedInstance;

      @Override
      public RFIDComponent build() {
        // The seed controller must be bound even though this implementation never reads it;
        // without it, build() throws.
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDController.class.getCanonicalName() + " must be set");
        }
        return new RFIDComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDController instance) {
        // Null is rejected immediately; binding again replaces the previous controller.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RFIDActivateComponentImpl implements RFIDActivateComponent {
      private Provider<RFIDActivatePresenter> rFIDActivatePresenterProvider;

      private Provider<RFIDActivateViewModel> rFIDActivateViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private RFIDActivateComponentImpl(RFIDActivateComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDActivateComponentBuilder builder) {
        this.rFIDActivateViewModelProvider = DoubleCheck.provider(RFIDActivateViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // All dependencies are created before the presenter so it captures the scoped providers,
        // not null fields.
        this.rFIDActivatePresenterProvider = DoubleCheck.provider(RFIDActivatePresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, provideDisposableManagerProvider, rFIDActivateViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(RFIDActivateController controller) {
        injectRFIDActivateController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDActivateController injectRFIDActivateController(RFIDActivateController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectViewModel(instance, rFIDActivateViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        RFIDActivateController_MembersInjector.injectPresenter(instance, rFIDActivatePresenterProvider.get());
        // Comes from the application component, so every screen shares the same instance data
        // repository.
        RFIDActivateController_MembersInjector.injectInstanceDataRepository(instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class RFIDActivateComponentBuilder extends RFIDActivateComponent.Builder {
      private RFIDActivateController seedInstance;

      @Override
      public RFIDActivateComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDActivateController.class.getCanonicalName() + " must be set");
        }
        return new RFIDActivateComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDActivateController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PricingComponentImpl implements PricingComponent {
      private Provider<PricingPresenter> pricingPresenterProvider;

      private ConnectorTariffRenderer_Factory connectorTariffRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TariffBreakdownRequirements> bindConnectorIdProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<PricingViewModel> pricingViewModelProvider;

      private PricingComponentImpl(PricingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PricingComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTariffRendererProvider = ConnectorTariffRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider);
        // Pricing uses its own renderer map; the two shared keys must match the RFID screen's keys
        // because the same renderer factories are registered under them.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorTariffRenderer", (Provider) connectorTariffRendererProvider).build();
        this.provideDataSourceProvider = DoubleCheck.provider(PricingScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The builder guarantees a non-null value, so the instance is wrapped directly; each call
        // to get() returns that same object.
        this.bindConnectorIdProvider = InstanceFactory.create(builder.bindConnectorId);
        this.pricingViewModelProvider = DoubleCheck.provider(PricingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Scoped so the controller and presenter share one presenter, data source, view model and
        // disposable manager for the lifetime of this component.
        this.pricingPresenterProvider = DoubleCheck.provider(PricingPresenter_Factory.create(DaggerApplicationComponent.this.locationRepositoryProvider, provideDataSourceProvider, bindConnectorIdProvider, pricingViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(PricingController controller) {
        injectPricingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PricingController injectPricingController(PricingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        PricingController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PricingController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        PricingController_MembersInjector.injectPresenter(instance, pricingPresenterProvider.get());
        PricingController_MembersInjector.injectViewModel(instance, pricingViewModelProvider.get());
        return instance;
      }
    }

    private final class PricingComponentBuilder extends PricingComponent.Builder {
      private TariffBreakdownRequirements bindConnectorId;

      @Override
      public PricingComponent build() {
        // The tariff requirements object is mandatory, because the presenter is given a provider
        // that returns it unchanged.
        if (bindConnectorId == null) {
          throw new IllegalStateException(TariffBreakdownRequirements.class.getCanonicalName() + " must be set");
        }
        return new PricingComponentImpl(this);
      }

      @Override
      public void bindConnectorId(TariffBreakdownRequirements tariffBreakdownRequirements) {
        this.bindConnectorId = Preconditions.checkNotNull(tariffBreakdownRequirements);
      }
    }

    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Poi bindPoi;

      private PoiDetailsComponentImpl(PoiDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PoiDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter receives the application context through the shared provider field, while
        // the controller takes it directly from the module.
        this.poiDetailsPresenterProvider = DoubleCheck.provider(PoiDetailsPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The point of interest is copied once from the builder; later changes to the builder do
        // not reach this component.
        this.bindPoi = builder.bindPoi;
      }

      @Override
      public void inject(PoiDetailsController controller) {
        injectPoiDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PoiDetailsController injectPoiDetailsController(PoiDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The unit formatter comes from the application component, so the formatting setup is
        // shared across screens.
        PoiDetailsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        PoiDetailsController_MembersInjector.injectPresenter(instance, poiDetailsPresenterProvider.get());
        // Injected as the bound object itself, not through a provider, so every injection through
        // this component sees the same point of interest.
        PoiDetailsController_MembersInjector.injectPoi(instance, bindPoi);
        return instance;
      }
    }

    private final class PoiDetailsComponentBuilder extends PoiDetailsComponent.Builder {
      private Poi bindPoi;

      @Override
      public PoiDetailsComponent build() {
        // Building without a point of interest throws, so the detail screen never starts without
        // its subject.
        if (bindPoi == null) {
          throw new IllegalStateException(Poi.class.getCanonicalName() + " must be set");
        }
        return new PoiDetailsComponentImpl(this);
      }

      @Override
      public void bindPoi(Poi poi) {
        // Null is rejected here, before build(), so the failure points at the caller.
        this.bindPoi = Preconditions.checkNotNull(poi);
      }
    }

    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaDataObject> bindDataObjectProvider;

      private Provider<PayuRussiaViewModel> payuRussiaViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PayuRussiaPresenter> payuRussiaPresenterProvider;

      private PayuRussiaComponentImpl(PayuRussiaComponentBuilder payuRussiaComponentBuilderParam) {
        initialize(payuRussiaComponentBuilderParam);
      }

      private void initialize(final PayuRussiaComponentBuilder payuRussiaComponentBuilderParam) {
        // Scoped, so the controller's view model and the one the presenter receives are the same
        // object.
        this.payuRussiaViewModelProvider = DoubleCheck.provider(PayuRussiaViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.bindDataObjectProvider = InstanceFactory.create(payuRussiaComponentBuilderParam.bindDataObject);
        // The price formatter and localisation service come from the application component, so
        // they are shared across all screens. The view model, disposable manager and data object
        // are per-component.
        this.payuRussiaPresenterProvider = DoubleCheck.provider(PayuRussiaPresenter_Factory.create(provideDisposableManagerProvider, payuRussiaViewModelProvider, bindDataObjectProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      }

      @Override
      public void inject(PayuRussiaController arg0) {
        injectPayuRussiaController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PayuRussiaController injectPayuRussiaController(PayuRussiaController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectViewModel(instance, payuRussiaViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectPresenter(instance, payuRussiaPresenterProvider.get());
        return instance;
      }
    }

    /**
     * A new builder is needed for each details screen, and each built component holds its own
     * scoped graph for one card.
     */
    private final class PaymentCardDetailsComponentBuilder extends PaymentCardDetailsComponent.Builder {
      private PaymentCard bindPaymentCard;

      @Override
      public PaymentCardDetailsComponent build() {
        // The card is required, and build() refuses to create the component without it. A later
        // bindPaymentCard call overwrites an earlier one, and passing null throws right away in
        // bindPaymentCard instead of here.
        if (bindPaymentCard == null) {
          throw new IllegalStateException(PaymentCard.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardDetailsComponentImpl(this);
      }

      @Override
      public void bindPaymentCard(PaymentCard paymentCard) {
        this.bindPaymentCard = Preconditions.checkNotNull(paymentCard);
      }
    }

    /**
     * All DoubleCheck providers here are per component instance. Two details screens never share a
     * presenter, manager or view model, but they do share the application- and activity-level
     * objects.
     */
    private final class PaymentCardDetailsComponentImpl implements PaymentCardDetailsComponent {
      private Provider<PaymentCardDetailsViewModel> paymentCardDetailsViewModelProvider;

      private Provider<PaymentCard> bindPaymentCardProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardDetailsPresenter> paymentCardDetailsPresenterProvider;

      private PaymentCardDetailsComponentImpl(PaymentCardDetailsComponentBuilder paymentCardDetailsComponentBuilderParam) {
        initialize(paymentCardDetailsComponentBuilderParam);
      }

      private void initialize(final PaymentCardDetailsComponentBuilder paymentCardDetailsComponentBuilderParam) {
        // Scoped with DoubleCheck, so the controller and the presenter share one view model per
        // component. The controller receives it through injectViewModel, and the presenter
        // receives it through its factory.
        this.paymentCardDetailsViewModelProvider = DoubleCheck.provider(PaymentCardDetailsViewModel_Factory.create());
        // The card bound on the builder is wrapped as a constant provider. Every get() returns
        // that exact instance for the life of this component.
        this.bindPaymentCardProvider = InstanceFactory.create(paymentCardDetailsComponentBuilderParam.bindPaymentCard);
        // Each screen component scopes its own DisposableManager. The presenter, the cards manager
        // and disposableManager() all return this one instance, so clearing it ends all of this
        // screen's subscriptions together.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The map key strings must match the keys the data source uses to pick a renderer for each
        // item type. This screen registers only the title and empty-list renderers (map size 2),
        // so any other item type has no renderer here. The map is assigned inline so the field
        // holds the same map the data source uses. The raw Provider casts are needed because the
        // typed factories do not match the map's wildcard value type.
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(2)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .build()));
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        // The loading view model is derived from the scoped cards-list view model. Both therefore
        // refer to one per-component instance.
        this.provideLoadingViewModelProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideLoadingViewModelFactory.create(cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Argument order must follow the PaymentCardsManager constructor exactly. Several
        // arguments share provider shapes, so swapping two of them could still compile. The
        // activity view model comes from the enclosing activity component and is shared by every
        // screen under that activity.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, DaggerApplicationComponent.this.globalUndoHandlerProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The presenter and the controller receive the same scoped cards manager and view model.
        // State changed through one is seen by the other.
        this.paymentCardDetailsPresenterProvider = DoubleCheck.provider(PaymentCardDetailsPresenter_Factory.create(paymentCardDetailsViewModelProvider, bindPaymentCardProvider, provideDisposableManagerProvider, activityViewModelProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, paymentCardsManagerProvider));
      }

      @Override
      public void inject(PaymentCardDetailsController arg0) {
        injectPaymentCardDetailsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected before subclass members, in the same order for every
       * screen. The screen lifecycle task set is always empty here. The context comes straight
       * from the application module on each injection rather than through a cached provider.
       */
      private PaymentCardDetailsController injectPaymentCardDetailsController(
          PaymentCardDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // An empty immutable set is passed, so controllers must not try to add to it.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPresenter(instance, paymentCardDetailsPresenterProvider.get());
        PaymentCardDetailsController_MembersInjector.injectViewModel(instance, paymentCardDetailsViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
        return instance;
      }
    }

    private final class PastSessionsRootComponentBuilder extends PastSessionsRootComponent.Builder {
      private PastSessionsRootController seedInstance;

      @Override
      public PastSessionsRootComponent build() {
        // seedInstance must be called before build(). Passing null to it throws at once, so this
        // check only catches a missing call.
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsRootController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsRootComponentImpl(this);
      }

      @Override
      public void seedInstance(PastSessionsRootController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * This component has no bound-instance field of its own. The seed controller is only checked
     * for non-null by the builder.
     */
    private final class PastSessionsRootComponentImpl implements PastSessionsRootComponent {
      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PastSessionsRootComponentImpl(PastSessionsRootComponentBuilder pastSessionsRootComponentBuilderParam) {
        initialize(pastSessionsRootComponentBuilderParam);
      }

      private void initialize(final PastSessionsRootComponentBuilder pastSessionsRootComponentBuilderParam) {
        // The page factory is scoped to this component and built from the application context
        // provider. Each root controller component therefore gets its own page factory.
        this.providePageFactoryProvider = DoubleCheck.provider(PastSessionsRootModule_ProvidePageFactoryFactory.create(provideApplicationContextProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PastSessionsRootController arg0) {
        injectPastSessionsRootController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PastSessionsRootController injectPastSessionsRootController(
          PastSessionsRootController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The page factory is injected as a Provider rather than an instance. The controller
        // resolves it lazily, and every get() returns the same scoped PageFactory.
        PastSessionsRootController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        PastSessionsRootController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        // The payment repository is resolved from the application-level provider at injection
        // time. It is not scoped to this screen.
        PastSessionsRootController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        return instance;
      }
    }

    private final class PayuRussiaComponentBuilder extends PayuRussiaComponent.Builder {
      private PayuRussiaDataObject bindDataObject;

      @Override
      public PayuRussiaComponent build() {
        // The data object is required. Without it the presenter's bound-instance provider could
        // not be created.
        if (bindDataObject == null) {
          throw new IllegalStateException(PayuRussiaDataObject.class.getCanonicalName() + " must be set");
        }
        return new PayuRussiaComponentImpl(this);
      }

      @Override
      public void bindDataObject(PayuRussiaDataObject dataObject) {
        this.bindDataObject = Preconditions.checkNotNull(dataObject);
      }
    }

    /**
     * Scoped objects here live as long as this component. The renderer map is rebuilt on each
     * initialize, so renderers are never shared with other screens.
     */
    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private Provider<PastSessionsViewModel> pastSessionsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<PastSessionsPresenter> pastSessionsPresenterProvider;

      private PastSessionRenderer_Factory pastSessionRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private PastSessionsComponentImpl(PastSessionsComponentBuilder pastSessionsComponentBuilderParam) {
        initialize(pastSessionsComponentBuilderParam);
      }

      private void initialize(final PastSessionsComponentBuilder pastSessionsComponentBuilderParam) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The ticket repository is scoped once per component. The data source factory and the
        // presenter share it.
        this.provideTicketRepoProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideTicketRepoFactory.create(DaggerApplicationComponent.this.dataSourceCompatibleRepositoryProvider));
        // The data source factory shares the scoped disposable manager and ticket repository. Work
        // it starts is disposed together with the rest of this screen.
        this.pastSessionsDataSourceFactoryProvider = DoubleCheck.provider(PastSessionsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideTicketRepoProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.pastSessionsViewModelProvider = DoubleCheck.provider(PastSessionsViewModel_Factory.create());
        // The presenter and the data source depend on each other, so the data source is delegated.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerPagedDataSource>();
        // The presenter receives the delegate rather than a finished data source provider. This is
        // safe only as long as the presenter factory stores the provider and does not call get()
        // during construction. The cast drops the generic type so the navigator provider fits the
        // factory's parameter.
        this.pastSessionsPresenterProvider = DoubleCheck.provider(PastSessionsPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, (Provider) defaultScreenNavigatorProvider, provideDisposableManagerProvider, pastSessionsDataSourceFactoryProvider, pastSessionsViewModelProvider, provideDataSourceProvider, DaggerApplicationComponent.this.provideDatabaseProvider, provideTicketRepoProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider));
        // This is not scoped, so each get() makes a new renderer. All of them share the single
        // scoped presenter, so renderers created at different times talk to the same presenter.
        this.pastSessionRendererProvider = PastSessionRenderer_Factory.create(pastSessionsPresenterProvider, DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The renderer map is built only after the presenter exists, because the past-session
        // renderer takes the presenter provider. The data source provider built from this map is
        // then handed to the delegate created above, which closes the cycle. Until that hand-off
        // runs, calling get() on the delegate fails, so nothing in this method may resolve the
        // presenter or the data source.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("PastSession", (Provider) pastSessionRendererProvider)
            .put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create())
            .build();
        ((DelegateFactory<RecyclerPagedDataSource>) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(PastSessionsController arg0) {
        injectPastSessionsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Injects the shared base-class members first, then the screen's navigator, data source,
       * view model and presenter from providers held by this component.
       */
      private PastSessionsController injectPastSessionsController(PastSessionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        PastSessionsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        PastSessionsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PastSessionsController_MembersInjector.injectViewModel(instance, pastSessionsViewModelProvider.get());
        PastSessionsController_MembersInjector.injectPresenter(instance, pastSessionsPresenterProvider.get());
        return instance;
      }
    }

    private final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
      private Boolean bindOnboardingType;

      @Override
      public OnboardingComponent build() {
        // Fails at build time rather than at injection when the onboarding type was never bound.
        // The setter already rejects null with checkNotNull, so a null here means the setter was
        // never called.
        if (bindOnboardingType == null) {
          throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
        }
        return new OnboardingComponentImpl(this);
      }

      @Override
      public void bindOnboardingType(Boolean isShownAdOnboarding) {
        this.bindOnboardingType = Preconditions.checkNotNull(isShownAdOnboarding);
      }
    }

    /**
     * One instance per onboarding screen. Every DoubleCheck provider here caches its value for the
     * life of this component only, so a new component gives a fresh presenter, view model and
     * disposable manager.
     */
    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private OnboardingTipRenderer_Factory onboardingTipRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private Provider<OnboardingUiManager> onboardingUiManagerProvider;

      private Provider<Boolean> bindOnboardingTypeProvider;

      private Boolean bindOnboardingType;

      private OnboardingComponentImpl(OnboardingComponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * Returns a one-element set holding the UI manager. Because the manager's provider is
       * wrapped in DoubleCheck, every call yields a set with the same instance for this component.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(onboardingUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OnboardingComponentBuilder builder) {

        // The UI manager is scoped to this component through DoubleCheck, so the controller's
        // lifecycle task set always holds one shared manager. It needs the activity-level
        // navigator and the application-level localisation service, which are already set when
        // this component is built.
        this.onboardingUiManagerProvider =
            DoubleCheck.provider(OnboardingUiManager_Factory.create((Provider) defaultScreenNavigatorProvider,
            provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The tip renderer needs the presenter before it is built, so a delegate stands in until the end.
        this.onboardingTipRendererProvider =
            OnboardingTipRenderer_Factory.create(
                OnboardingComponentImpl.this.onboardingPresenterProvider = new DelegateFactory<>());
        // Maps renderer keys to their providers; the 3 is the number of entries put below. The
        // renderer providers are not DoubleCheck-wrapped, so each lookup of the map may create new
        // renderer instances. The key strings must match the keys the data source looks renderers
        // up by.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("OnboardingTip", (Provider) onboardingTipRendererProvider)
                .build();
        // The data source is scoped per component, so the presenter and the controller receive the
        // same instance.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                OnboardingScreenModule_ProvideRecyclerDataSourceFactory
                    .create(mapOfStringAndItemRendererOfProvider));
        this.onboardingViewModelProvider =
            DoubleCheck.provider(OnboardingViewModel_Factory.create());
        // The Boolean given to the builder is wrapped as a fixed-value provider before the
        // presenter factory is created. Right after this, the real presenter provider is plugged
        // into the delegate made for the tip renderer. Until that happens, calling get() on the
        // delegate would fail, so no tip renderer may be requested during initialize.
        this.bindOnboardingTypeProvider =
            (Provider<Boolean>) InstanceFactory.create(builder.bindOnboardingType);
        ((DelegateFactory) OnboardingComponentImpl.this.onboardingPresenterProvider)
            .setDelegatedProvider(this.onboardingPresenterProvider =
                DoubleCheck.provider(OnboardingPresenter_Factory
                    .create(
                        OnboardingComponentImpl.this.provideDisposableManagerProvider,
                        duskyPublicRepositoryProvider,
                        OnboardingComponentImpl.this.provideRecyclerDataSourceProvider,
                        OnboardingComponentImpl.this.onboardingViewModelProvider,
                        (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                        OnboardingComponentImpl.this.bindOnboardingTypeProvider,
                        provideSharedPreferencesRequesterProvider)));
        // Kept as a plain field so the controller injection can pass the raw Boolean without going
        // through the provider.
        this.bindOnboardingType = builder.bindOnboardingType;
      }

      @Override
      public void inject(OnboardingController arg0) {
        injectOnboardingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then the onboarding ones. Getting the presenter
       * here goes through the scoped provider set in initialize, so the presenter, view model and
       * data source match the ones the renderers and presenter share.
       */
      private OnboardingController injectOnboardingController(OnboardingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context comes from the application module on every injection rather than from a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The activity view model comes from the enclosing activity component, so all screens
        // under one activity share it.
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // By this point the delegate for the presenter is set, so the tip renderers and the
        // controller see one presenter per component.
        OnboardingController_MembersInjector.injectPresenter(instance, OnboardingComponentImpl.this.onboardingPresenterProvider.get());
        OnboardingController_MembersInjector.injectViewModel(instance, OnboardingComponentImpl.this.onboardingViewModelProvider.get());
        OnboardingController_MembersInjector.injectDataSource(instance, OnboardingComponentImpl.this.provideRecyclerDataSourceProvider.get());
        OnboardingController_MembersInjector.injectIsShownAsOnboarding(instance, bindOnboardingType);
        return instance;
      }
    }

    private final class MessageComponentBuilder extends MessageComponent.Builder {
      private MessageController seedInstance;

      @Override
      public MessageComponent build() {
        // Same guard as the other builders: build() throws IllegalStateException when the
        // controller was never seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageController.class.getCanonicalName() + " must be set");
        }
        return new MessageComponentImpl(this);
      }

      @Override
      public void seedInstance(MessageController arg0) {
        // checkNotNull throws on a null controller, so seedInstance can only store a non-null
        // value.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Only the disposable manager is scoped here. Everything else the message controller gets
     * comes from the activity or application level.
     */
    private final class MessageComponentImpl implements MessageComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private MessageComponentImpl(MessageComponentBuilder builder) {

        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MessageComponentBuilder builder) {

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(MessageController arg0) {
        injectMessageController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private MessageController injectMessageController(MessageController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so an empty immutable set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        MessageController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PasswordChangeComponentBuilder extends PasswordChangeComponent.Builder {
      private PasswordChangeController seedInstance;

      @Override
      public PasswordChangeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordChangeController.class.getCanonicalName() + " must be set");
        }
        return new PasswordChangeComponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordChangeController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PasswordChangeComponentImpl implements PasswordChangeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PasswordChangeComponentImpl(PasswordChangeComponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * Builds a new presenter on every call with no caching. Each injection of a password-change
       * controller gets its own presenter, while the disposable manager inside it is still the one
       * scoped to this component.
       */
      private PasswordChangePresenter getPasswordChangePresenter() {
        return new PasswordChangePresenter(defaultScreenNavigatorProvider.get(), provideLocalisationServiceProvider.get(), duskyPublicRepositoryProvider.get(), activityViewModelProvider.get(), provideDisposableManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordChangeComponentBuilder builder) {

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PasswordChangeController arg0) {
        injectPasswordChangeController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PasswordChangeController injectPasswordChangeController(PasswordChangeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // A fresh presenter is created for this injection. Calling inject twice on the same
        // component gives two presenters sharing one disposable manager.
        PasswordChangeController_MembersInjector.injectPresenter(instance, getPasswordChangePresenter());
        PasswordChangeController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PasswordResetComponentBuilder extends PasswordResetComponent.Builder {
      private PasswordResetController seedInstance;

      @Override
      public PasswordResetComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordResetController.class.getCanonicalName() + " must be set");
        }
        return new PasswordResetComponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordResetController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PasswordResetComponentImpl implements PasswordResetComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PasswordResetViewModel> passwordResetViewModelProvider;

      private Provider<PasswordResetPresenter> passwordResetPresenterProvider;

      private PasswordResetComponentImpl(PasswordResetComponentBuilder builder) {

        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordResetComponentBuilder builder) {

        // The view model is created before the presenter factory that takes its provider, and both
        // are scoped. The controller and the presenter therefore see the same view model.
        this.passwordResetViewModelProvider =
            DoubleCheck.provider(PasswordResetViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is scoped to this component, so repeated injections reuse it together with
        // the same view model and disposable manager.
        this.passwordResetPresenterProvider =
            DoubleCheck.provider(PasswordResetPresenter_Factory.create(
                MainActivityComponentImpl.this.activityViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                this.passwordResetViewModelProvider,
                duskyPublicRepositoryProvider,
                this.provideDisposableManagerProvider));
      }

      @Override
      public void inject(PasswordResetController arg0) {
        injectPasswordResetController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PasswordResetController injectPasswordResetController(PasswordResetController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        PasswordResetController_MembersInjector.injectPresenter(instance, passwordResetPresenterProvider.get());
        PasswordResetController_MembersInjector.injectViewModel(instance, passwordResetViewModelProvider.get());
        PasswordResetController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PastSessionsComponentBuilder extends PastSessionsComponent.Builder {
      private PastSessionsController seedInstance;

      @Override
      public PastSessionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsComponentImpl(this);
      }

      @Override
      public void seedInstance(PastSessionsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MapComponentImpl implements MapComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<MapLocationSelectItemRenderer> mapLocationSelectItemRendererProvider;

      private Provider<MapTypeRenderer> mapTypeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideMapLocationDataSourceProvider;

      private Provider<MapViewModel> mapViewModelProvider;

      private Provider<RecyclerDataSource> provideMapTypeDataSourceProvider;

      private Provider<MapUiManager> mapUiManagerProvider;

      private Provider<MapPresenter> mapPresenterProvider;

      private MapComponentImpl(MapComponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * Returns a one-element set with the map UI manager, as in the onboarding component, so the
       * manager is driven by the controller's screen lifecycle.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(mapUiManagerProvider.get());
      }

      /**
       * Order matters here. Every provider must be assigned before it is passed to a factory that
       * uses it. The one exception is the presenter, which goes through a DelegateFactory because
       * it sits on a dependency cycle.
       */
      private void initialize(final MapComponentBuilder builder) {
        this.mapUiManagerProvider = DoubleCheck
            .provider(MapUiManager_Factory.create());
        this.mapViewModelProvider = DoubleCheck
            .provider(MapViewModel_Factory.create());
        // Scoped per screen component. The instance handed to the presenter is the same one
        // returned by disposableManager(). Whatever that manager tracks for this screen therefore
        // lives exactly as long as this component.
        this.provideDisposableManagerProvider = DoubleCheck
            .provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Not wrapped in DoubleCheck, so each get() from the renderer map builds a new title
        // renderer.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter is delegated so the map type renderer can depend on it before it is built.
        this.mapPresenterProvider = new DelegateFactory<MapPresenter>();
        // Wrapping in DoubleCheck gives one renderer per component. The map then returns that same
        // instance on every lookup under "MapType".
        this.mapTypeRendererProvider = DoubleCheck.provider(
            MapTypeRenderer_Factory.create(mapPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The keys are the names the data source uses to find a renderer for an item. An item
        // whose key is not in this map has no renderer here. The builder size, 3, matches the
        // number of put calls.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("MapType", (Provider) mapTypeRendererProvider)
            .build();
        this.provideMapTypeDataSourceProvider = DoubleCheck.provider(
            MapScreenModule_ProvideMapTypeDataSourceFactory
                .create(mapOfStringAndItemRendererOfProvider));
        // Keep a reference to the placeholder before the field is overwritten. The map type
        // renderer already holds this placeholder. Without the setDelegatedProvider call below,
        // its get() would throw instead of returning the presenter.
        Provider<MapPresenter> mapPresenterDelegate = this.mapPresenterProvider;
        // Cycle: presenter → map type data source → renderer map → map type renderer → presenter.
        // DoubleCheck makes this the single presenter instance for this component. Every path
        // around the cycle reaches that same object.
        this.mapPresenterProvider = DoubleCheck
            .provider(MapPresenter_Factory.create(
                mapViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                provideDisposableManagerProvider,
                MainActivityComponentImpl.this.locationsViewModelProvider,
                MainActivityComponentImpl.this.provideGpsProvider,
                DaggerApplicationComponent.this.provideSettingsPreferencesProvider,
                provideMapTypeDataSourceProvider));
        ((DelegateFactory<MapPresenter>) mapPresenterDelegate).setDelegatedProvider(this.mapPresenterProvider);
        // At this point the field holds the real DoubleCheck provider, not the placeholder. This
        // renderer therefore needs no delegation.
        this.mapLocationSelectItemRendererProvider = DoubleCheck.provider(
            MapLocationSelectItemRenderer_Factory.create((Provider) mapPresenterProvider));
        this.provideMapLocationDataSourceProvider = DoubleCheck
            .provider(MapScreenModule_ProvideMapLocationDataSourceFactory.create(
                mapLocationSelectItemRendererProvider));
      }

      @Override
      public void inject(MapController arg0) {
        injectMapController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then screen members. The presenter, view model and
       * data sources come from scoped providers, so one controller sees the same instances its
       * presenter uses.
       */
      private MapController injectMapController(MapController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context is read from the module on each injection, not from a stored provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        MapController_MembersInjector.injectPresenter(instance, mapPresenterProvider.get());
        MapController_MembersInjector.injectMapViewModel(instance, mapViewModelProvider.get());
        MapController_MembersInjector.injectLocationsViewModel(instance, MainActivityComponentImpl.this.locationsViewModelProvider.get());
        MapController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        MapController_MembersInjector.injectSettings(instance, DaggerApplicationComponent.this.settingsProvider.get());
        MapController_MembersInjector.injectInstanceDataRepo(instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        MapController_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        MapController_MembersInjector.injectDataSourceMapType(instance, 
            provideMapTypeDataSourceProvider.get());
        MapController_MembersInjector.injectDataSourceMapLocation(instance, provideMapLocationDataSourceProvider.get());
        return instance;
      }
    }

    private final class LocationDetailsComponentImpl implements LocationDetailsComponent {
      private Provider<LocationDetailsViewModel> locationDetailsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private LocationDetailsHeaderRendererV2_Factory locationDetailsHeaderRendererV2Provider;

      private PoiRendererV2_Factory poiRendererV2Provider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> 
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<LocationDetailsPresenter> locationDetailsPresenterProvider;

      private LocationDetailsComponentImpl(LocationDetailsComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LocationDetailsComponentBuilder builder) {

        // Scoped with DoubleCheck so the controller and the presenter receive the same view model
        // within this component.
        this.locationDetailsViewModelProvider =
            DoubleCheck.provider(LocationDetailsViewModel_Factory.create());

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // The renderers and the presenter depend on each other, so the presenter is delegated.
        this.locationDetailsPresenterProvider = new DelegateFactory<>();

        this.poiRendererV2Provider =
            PoiRendererV2_Factory.create(
                providePoiTypeMapperProvider,
                (Provider) locationDetailsPresenterProvider,
                provideLocalisationServiceProvider);

        this.locationDetailsHeaderRendererV2Provider =
            LocationDetailsHeaderRendererV2_Factory.create(
                provideLocalisationServiceProvider,
                (Provider) locationDetailsPresenterProvider,
                provideApplicationContextProvider);

        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);

        // Keys are the renderer keys the data source looks up per item; the builder is sized to
        // the six entries below, so adding a renderer means raising the count. Unscoped renderer
        // factories here create a new renderer on each lookup of the map.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(6)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Poi", (Provider) poiRendererV2Provider)
                .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererV2Provider)
                .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                .put(
                    "LocationDetailsAuthTypeRenderKey",
                    (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                .build();

        // The data source is scoped, so one instance, with its renderer map, lives for this
        // component.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                LocationDetailsScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        // One DisposableManager per screen component; disposableManager() and the presenter share
        // it.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        ((DelegateFactory) locationDetailsPresenterProvider)
            .setDelegatedProvider(
                this.locationDetailsPresenterProvider =
                    DoubleCheck.provider(
                        LocationDetailsPresenter_Factory.create(
                            provideDataSourceProvider,
                            provideDisposableManagerProvider,
                            onlineDataServiceProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            locationRepositoryProvider,
                            settingsProvider,
                            locationDetailsViewModelProvider)));
      }

      @Override
      public void inject(LocationDetailsController controller) {
        injectLocationDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationDetailsController injectLocationDetailsController(
          LocationDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so an empty immutable set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        LocationDetailsController_MembersInjector.injectViewModel(
            instance, locationDetailsViewModelProvider.get());
        // Resolves the scoped presenter; this is safe only because initialize has already set the
        // delegate.
        LocationDetailsController_MembersInjector.injectPresenter(
            instance, locationDetailsPresenterProvider.get());
        LocationDetailsController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class MapComponentBuilder extends MapComponent.Builder {
      private MapController seedInstance;

      @Override
      public void seedInstance(MapController instance) {
        // Null is rejected here. If seedInstance is never called, build() throws instead. The
        // component only needs the seed to be present; nothing in the component reads it back.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapComponent build() {
        // Guards against build() being called without a controller. The message names the missing
        // type.
        if (seedInstance == null) {
          throw new IllegalStateException(MapController.class.getCanonicalName() + " must be set");
        }
        return new MapComponentImpl(this);
      }
    }

    private final class LocationsListComponentImpl implements LocationsListComponent {
      private Provider<LocationsListPresenter> locationsListPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> 
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private LocationsListComponentImpl(LocationsListComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LocationsListComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider = DoubleCheck
            .provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data source is delegated so the presenter can depend on it before it is built.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // The presenter is scoped to this component. Both the controller and every location row
        // renderer receive this same instance.
        this.locationsListPresenterProvider = DoubleCheck
            .provider(LocationsListPresenter_Factory.create(
                MainActivityComponentImpl.this.locationsViewModelProvider,
                provideDataSourceProvider,
                provideDisposableManagerProvider, 
                MainActivityComponentImpl.this.provideGpsProvider,
                DaggerApplicationComponent.this.settingsProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.locationsUserInputBusProvider));
        // This factory is not wrapped in DoubleCheck, so each lookup of "LocationRecyclerItem"
        // creates a new row renderer. All of those renderers share the scoped presenter and
        // disposable manager.
        this.locationRecyclerItemRendererProvider = LocationRecyclerItemRenderer_Factory
            .create(DaggerApplicationComponent.this.provideConnectorStatusMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.locationRepositoryProvider, 
                provideDisposableManagerProvider,
                (Provider) locationsListPresenterProvider,
                DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // The builder size, 4, equals the number of entries. The cut-off message renderer has no
        // dependencies, so its factory is created inline.
        mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider)
                .put("ListItemCutoffCardMessage",
                    (Provider) ListItemCutoffCardMessageRenderer_Factory.create())
            .build();
        // The placeholder must be captured before the field is replaced. The presenter provider
        // holds the placeholder, and its get() fails until setDelegatedProvider has run.
        Provider<RecyclerDataSource> dataSourceDelegate = this.provideDataSourceProvider;
        // The scoped data source built here is the one both the presenter and the controller
        // receive.
        this.provideDataSourceProvider = DoubleCheck.provider(
            LocationsScreenListModule_ProvideDataSourceFactory
                .create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<RecyclerDataSource>) dataSourceDelegate).setDelegatedProvider(this.provideDataSourceProvider);
      }

      @Override
      public void inject(LocationsListController arg0) {
        injectLocationsListController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationsListController injectLocationsListController(
          LocationsListController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks. It passes an empty set rather than null.
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance,
                MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Injection order does not affect identity here. The data source and presenter are scoped,
        // so whichever is resolved first, the controller and presenter share one data source.
        LocationsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LocationsListController_MembersInjector.injectViewModel(instance,
            MainActivityComponentImpl.this.locationsViewModelProvider.get());
        LocationsListController_MembersInjector.injectPresenter(instance, locationsListPresenterProvider.get());
        LocationsListController_MembersInjector.injectScreenNavigator(instance,
            MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the list screen. Same contract as the map builder: a non-null controller must be
     * seeded before build().
     */
    private final class LocationsListComponentBuilder extends LocationsListComponent.Builder {
      private LocationsListController seedInstance;

      @Override
      public void seedInstance(LocationsListController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LocationsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LocationsListController.class.getCanonicalName() + " must be set");
        }
        return new LocationsListComponentImpl(this);
      }
    }

    private final class LoginComponentImpl implements LoginComponent {
      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<NavigationResolver> bindResolverProvider;

      private Provider<LoginUiManager> loginUiManagerProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private LoginComponentImpl(LoginComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new singleton set is built on each call. It always contains the one scoped UI manager,
       * which is also the instance the presenter path uses.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(loginUiManagerProvider.get());
      }

      private void initialize(final LoginComponentBuilder builder) {
        // The UI manager is scoped, so the lifecycle task registered with the controller and any
        // other use within this component are the same object.
        this.loginUiManagerProvider = DoubleCheck.provider(LoginUiManager_Factory
            .create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory
            .create(DaggerApplicationComponent.this.settingsProvider));
        this.provideDisposableManagerProvider = DoubleCheck
            .provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory returns the value captured at build time. build() has already rejected a
        // missing resolver, so this provider never returns null.
        this.bindResolverProvider = InstanceFactory.create(builder.bindResolver);
        // The login presenter depends on a wide set of application-level repositories plus
        // per-screen pieces. Only the view model, disposable manager and resolver are specific to
        // this component. Everything else is shared with other screens.
        this.loginPresenterProvider = DoubleCheck
            .provider(LoginPresenter_Factory.create(
                DaggerApplicationComponent.this.provideApplicationContextProvider,
                loginViewModelProvider,
                MainActivityComponentImpl.this.activityViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, 
                DaggerApplicationComponent.this.authRepositoryProvider,
                DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                DaggerApplicationComponent.this.provideMoshiProvider,
                provideDisposableManagerProvider,
                bindResolverProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                MainActivityComponentImpl.this.bindActivityProvider,
                DaggerApplicationComponent.this.duskyPrivateRequesterProvider,
                DaggerApplicationComponent.this.consentHandlerProvider));
      }

      @Override
      public void inject(LoginController arg0) {
        injectLoginController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The lifecycle task set passed here holds the scoped UI manager. Navigator and activity
       * view model come from the activity component, so login shares them with the other screens.
       */
      private LoginController injectLoginController(LoginController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        LoginController_MembersInjector.injectViewModel(instance, loginViewModelProvider.get());
        LoginController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        LoginController_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other builders, this one is seeded with a navigation resolver, not a controller.
     * That resolver is the only value supplied from outside the component.
     */
    private final class LoginComponentBuilder extends LoginComponent.Builder {
      private NavigationResolver bindResolver;

      @Override
      public void bindResolver(NavigationResolver bindResolver) {
        // A null resolver is rejected immediately. Leaving it unset is caught later by build().
        this.bindResolver = Preconditions.checkNotNull(bindResolver);
      }

      @Override
      public LoginComponent build() {
        // Fails fast if bindResolver was never called, because the presenter cannot be built
        // without a resolver.
        if (bindResolver == null) {
          throw new IllegalStateException(NavigationResolver.class.getCanonicalName() + " must be set");
        }
        return new LoginComponentImpl(this);
      }
    }

    private final class LocationDetailsComponentBuilder
        extends LocationDetailsComponent.Builder {
      private LocationDetailsController seedInstance;

      @Override
      public LocationDetailsComponent build() {
        // A LocationDetailsComponent cannot be built without the controller it serves;
        // seedInstance rejects null, so the only way to reach this is never calling it.
        if (seedInstance == null) {
          throw new IllegalStateException(
              LocationDetailsController.class.getCanonicalName() + " must be set");
        }
        return new LocationDetailsComponentImpl(this);
      }

      @Override
      public void seedInstance(LocationDetailsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LocationComponentBuilder extends LocationComponent.Builder {
      private LocationChargerProperties bindLocationChargingProps;

      @Override
      public LocationComponent build() {
        // The charging properties are bound as an instance, so building without them fails here
        // rather than later when the presenter or UI manager is created.
        if (bindLocationChargingProps == null) {
          throw new IllegalStateException(
              LocationChargerProperties.class.getCanonicalName() + " must be set");
        }
        return new LocationComponentImpl(this);
      }

      @Override
      public void bindLocationChargingProps(LocationChargerProperties bindLocationChargingProps) {
        // Null is rejected at once; a valid earlier value is replaced by a later call.
        this.bindLocationChargingProps = Preconditions.checkNotNull(bindLocationChargingProps);
      }
    }

    private final class LocationComponentImpl implements LocationComponent {
      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private LocationComponentImpl(LocationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both UI managers are scoped, so the set holds the same instances the presenter-side code
       * sees. Each injection builds a new two-element set.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(2)
            .add(locationDetailsBottomUiManagerProvider.get())
            .add(locationUiManagerProvider.get())
            .build();
      }

      private void initialize(final LocationComponentBuilder builder) {

        this.locationDetailsBottomUiManagerProvider =
            DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // The renderers, the renderer map and the presenter depend on each other, so they are delegated.
        this.locationPresenterProvider = new DelegateFactory<>();

        this.connectorRendererProvider =
            ConnectorRenderer_Factory.create(
                provideUnitFormatterProvider,
                provideLocalisationServiceProvider,
                locationPresenterProvider,
                provideConnectorStatusMapperProvider,
                providePriceFormatterProvider,
                provideConnectorToImageMapperProvider,
                authRepositoryProvider,
                onlineDataServiceProvider,
                instanceDataRepositoryProvider,
                provideDateTimeFormatterProvider);

        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) locationPresenterProvider);

        // The images data source is built before the renderer map exists, so it takes a fresh
        // DelegateFactory that is filled in further down; calling get() on it before
        // setDelegatedProvider runs throws, so nothing here may resolve it during initialize.
        this.provideImagesDataSourceProvider =
            DoubleCheck.provider(
                LocationScreenModule_ProvideImagesDataSourceFactory.create(
                    this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>()));

        this.locationDetailsHeaderRendererProvider =
            LocationDetailsHeaderRenderer_Factory.create(
                provideLocalisationServiceProvider,
                (Provider) locationPresenterProvider,
                (Provider) locationPresenterProvider,
                (Provider) defaultScreenNavigatorProvider,
                provideImagesDataSourceProvider);

        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);

        ((DelegateFactory) mapOfStringAndItemRendererOfProvider)
            .setDelegatedProvider(
                this.mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(8)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("ConnectorRecyclerItem", (Provider) connectorRendererProvider)
                        .put("Poi", (Provider) poiRendererProvider)
                        .put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create())
                        .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider)
                        .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                        .put(
                            "LocationDetailsAuthTypeRenderKey",
                            (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                        .build());

        this.provideConnectorsDataSourceProvider =
            DoubleCheck.provider(
                LocationScreenModule_ProvideConnectorsDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        this.providePoiDataSourceProvider =
            DoubleCheck.provider(
                LocationScreenModule_ProvidePoiDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        // Wraps the value passed to the builder; every get() returns that same object for this
        // component's lifetime.
        this.bindLocationChargingPropsProvider =
            InstanceFactory.create(builder.bindLocationChargingProps);

        ((DelegateFactory) locationPresenterProvider)
            .setDelegatedProvider(
                this.locationPresenterProvider =
                    DoubleCheck.provider(
                        LocationPresenter_Factory.create(
                            provideConnectorsDataSourceProvider,
                            providePoiDataSourceProvider,
                            provideDisposableManagerProvider,
                            bindLocationChargingPropsProvider,
                            locationRepositoryProvider,
                            locationViewModelProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            settingsProvider,
                            duskyPrivateRepositoryProvider,
                            activityViewModelProvider,
                            authRepositoryProvider)));

        // Built after the presenter delegate is set, so it receives the scoped presenter provider
        // rather than the placeholder.
        this.locationUiManagerProvider =
            DoubleCheck.provider(
                LocationUiManager_Factory.create(
                    (Provider) defaultScreenNavigatorProvider,
                    locationPresenterProvider,
                    bindLocationChargingPropsProvider));
      }

      @Override
      public void inject(LocationController locationController) {
        injectLocationController(locationController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationController injectLocationController(LocationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // The controller receives the same scoped data sources the presenter was given, so both
        // work on one list state.
        LocationController_MembersInjector.injectConnectorsDataSource(
            instance, provideConnectorsDataSourceProvider.get());
        LocationController_MembersInjector.injectPoisDataSource(
            instance, providePoiDataSourceProvider.get());
        LocationController_MembersInjector.injectPresenter(
            instance, locationPresenterProvider.get());
        LocationController_MembersInjector.injectViewModel(
            instance, locationViewModelProvider.get());
        // Settings comes from the application component, so it is shared across screens.
        LocationController_MembersInjector.injectSettings(instance, settingsProvider.get());
        LocationController_MembersInjector.injectBottomSheetManager(
            instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    private final class LanguageComponentImpl implements LanguageComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LanguagePresenter> languagePresenterProvider;

      private Provider<LanguageRenderer> languageRendererProvider;

      private Provider<LanguageViewModel> languageViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      /**
       * Field setup runs in initialize, kept apart from the constructor in the same way as the
       * other screen components.
       */
      private LanguageComponentImpl(LanguageComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LanguageComponentBuilder builder) {
        // Each screen component builds its own scoped disposable manager, so disposables
        // registered by one screen are separate from those of every other screen and of later
        // instances of the same screen.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter before it exists, so it gets a delegate that is filled in below
        this.languageRendererProvider =
            DoubleCheck.provider(LanguageRenderer_Factory.create(languagePresenterProvider = new DelegateFactory<>()));
        // The map keys are the item type names the data source uses to pick a renderer; each key
        // maps to exactly one provider, so adding a renderer under an existing key would fail at
        // build time rather than replace the old one.
        this.provideDataSourceProvider =
            DoubleCheck.provider(LanguageScreenModule_ProvideDataSourceFactory.create(
                mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                    .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                    .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                    .put("UiCulture", (Provider) languageRendererProvider)
                    .build()));
        // The view model provider must exist before the presenter factory is built below, because
        // that factory captures it by reference and the order of these assignments decides which
        // providers are non-null at capture time.
        this.languageViewModelProvider =
            DoubleCheck.provider(LanguageViewModel_Factory.create());
        ((DelegateFactory) languagePresenterProvider)
            .setDelegatedProvider(languagePresenterProvider = DoubleCheck.provider(LanguagePresenter_Factory.create(
                provideDisposableManagerProvider,
                DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                DaggerApplicationComponent.this.authRepositoryProvider,
                DaggerApplicationComponent.this.userRepositoryProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                provideDataSourceProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                languageViewModelProvider,
                DaggerApplicationComponent.this.httpResultParserProvider)));
      }

      @Override
      public void inject(LanguageController controller) {
        injectLanguageController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the screen's own members, so the superclass fields
       * are set by the time the presenter and data source are assigned.
       */
      private LanguageController injectLanguageController(LanguageController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // No lifecycle tasks are bound for this screen, so an empty immutable set is passed in;
        // adding a task means binding it into this set, as the filters screen does.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // The context is fetched directly from the module each time instead of through a cached
        // provider, so every injection gets whatever the module returns at that moment.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The presenter, view model and data source come from scoped providers, so the controller
        // receives the same instances the presenter was built with.
        LanguageController_MembersInjector.injectPresenter(instance, languagePresenterProvider.get());
        LanguageController_MembersInjector.injectViewModel(instance, languageViewModelProvider.get());
        LanguageController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LanguageController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class LanguageComponentBuilder extends LanguageComponent.Builder {
      private LanguageController seedInstance;

      private LanguageComponentBuilder() {}

      @Override
      public LanguageComponent build() {
        // The seed controller is only checked for presence; the component never reads it
        // afterwards, but building without it is refused so every component is tied to a
        // controller.
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageController.class.getCanonicalName() + " must be set");
        }
        return new LanguageComponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageController instance) {
        // A null controller is rejected here rather than left to surface later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InvoicesComponentBuilder extends InvoicesComponent.Builder {
      private InvoicesController seedInstance;

      private InvoicesComponentBuilder() {}

      @Override
      public InvoicesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InvoicesController.class.getCanonicalName() + " must be set");
        }
        return new InvoicesComponentImpl(this);
      }

      @Override
      public void seedInstance(InvoicesController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InvoicesComponentImpl implements InvoicesComponent {
      private Provider<EService> eServiceProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<InvoiceDataSourceFactory> invoiceDataSourceFactoryProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private InvoiceRenderer_Factory invoiceRendererProvider;

      private Provider<InvoicesPresenter> invoicesPresenterProvider;

      private Provider<InvoicesViewModel> invoicesViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideInvoicesRepoProvider;

      private InvoicesComponentImpl(InvoicesComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final InvoicesComponentBuilder builder) {
        this.invoicesViewModelProvider =
            DoubleCheck.provider(InvoicesViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The invoice repository is scoped to this component, so the presenter and the data source
        // factory share one repository and see the same cached items.
        this.provideInvoicesRepoProvider =
            DoubleCheck.provider(InvoicesScreenModule_ProvideInvoicesRepoFactory.create(DaggerApplicationComponent.this.duskyPrivateRequesterProvider));
        this.invoiceDataSourceFactoryProvider =
            DoubleCheck.provider(InvoiceDataSourceFactory_Factory.create(provideDisposableManagerProvider, (Provider) provideInvoicesRepoProvider));
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter before it exists, so it gets a delegate that is filled in below
        this.invoicesPresenterProvider =
            new DelegateFactory<>();
        // The raw DelegateFactory is handed to the renderer here; nothing may call get() on it
        // before setDelegatedProvider runs below, or it throws because no delegate is set yet.
        this.invoiceRendererProvider = InvoiceRenderer_Factory.create(invoicesPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideApplicationContextProvider);
        // Keys here must match the types the invoice items report; an item whose type has no entry
        // in this three-entry map has no renderer to draw it.
        this.provideDataSourceProvider =
            DoubleCheck.provider(InvoicesScreenModule_ProvideDataSourceFactory.create(
                mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                    .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                    .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                    .put("Invoice", (Provider) invoiceRendererProvider)
                    .build()));
        this.invoiceDownloaderProvider =
            DoubleCheck.provider(InvoiceDownloader_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.eServiceProvider =
            DoubleCheck.provider(EService_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        ((DelegateFactory) invoicesPresenterProvider)
            .setDelegatedProvider(invoicesPresenterProvider = DoubleCheck.provider(InvoicesPresenter_Factory.create(
                DaggerApplicationComponent.this.settingsProvider,
                invoicesViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                invoiceDataSourceFactoryProvider,
                provideDataSourceProvider,
                DaggerApplicationComponent.this.provideApplicationContextProvider,
                MainActivityComponentImpl.this.bindActivityProvider,
                DaggerApplicationComponent.this.authRepositoryProvider,
                provideDisposableManagerProvider,
                invoiceDownloaderProvider,
                provideInvoicesRepoProvider,
                DaggerApplicationComponent.this.paymentRepositoryProvider,
                MainActivityComponentImpl.this.activityViewModelProvider,
                DaggerApplicationComponent.this.braintreeHandlerProvider,
                DaggerApplicationComponent.this.duskyPrivateRequesterProvider,
                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                eServiceProvider)));
      }

      @Override
      public void inject(InvoicesController controller) {
        injectInvoicesController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Like the language screen, base members are set first, then the invoice screen's own
       * fields, all from this component's scoped providers.
       */
      private InvoicesController injectInvoicesController(InvoicesController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        InvoicesController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        InvoicesController_MembersInjector.injectPresenter(instance, invoicesPresenterProvider.get());
        InvoicesController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        InvoicesController_MembersInjector.injectViewModel(instance, invoicesViewModelProvider.get());
        // The requester is taken from the application component rather than a provider field, so
        // it is created by that component's own getter on each injection.
        InvoicesController_MembersInjector.injectDuskyPrivateRequester(instance, DaggerApplicationComponent.this.getDuskyPrivateRequester());
        return instance;
      }
    }

    private final class PastSessionDetailsComponentBuilder extends PastSessionDetailsComponent.Builder {
      private Long bindSessionId;

      @Override
      public PastSessionDetailsComponent build() {
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new PastSessionDetailsComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long sessionId) {
        this.bindSessionId = Preconditions.checkNotNull(sessionId);
      }
    }

    private final class PastSessionDetailsComponentImpl implements PastSessionDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PastSessionDetailsViewModel> pastSessionDetailsViewModelProvider;

      private Provider<PastSessionDetailsPresenter> pastSessionDetailsPresenterProvider;

      private PastSessionDetailsComponentImpl(PastSessionDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.pastSessionDetailsViewModelProvider =
            DoubleCheck.provider(PastSessionDetailsViewModel_Factory.create());
        this.pastSessionDetailsPresenterProvider =
            DoubleCheck.provider(PastSessionDetailsPresenter_Factory.create(
                provideDisposableManagerProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                pastSessionDetailsViewModelProvider,
                DoubleCheck.provider(InvoiceDownloader_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider)),
                InstanceFactory.create(builder.bindSessionId)));
      }

      @Override
      public void inject(PastSessionDetailsController controller) {
        PastSessionDetailsController_MembersInjector.create(
            provideLocalisationServiceProvider,
            InstanceFactory.create(Collections.<ScreenLifecycleTask>emptySet()),
            DaggerApplicationComponent.this.provideApplicationContextProvider,
            MainActivityComponentImpl.this.activityViewModelProvider,
            DaggerApplicationComponent.this.provideUnitFormatterProvider,
            (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            pastSessionDetailsViewModelProvider,
            pastSessionDetailsPresenterProvider).injectMembers(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    private final class InitComponentBuilder extends InitComponent.Builder {
      private InitController seedInstance;

      private InitComponentBuilder() {}

      @Override
      public InitComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InitController.class.getCanonicalName() + " must be set");
        }
        return new InitComponentImpl(this);
      }

      @Override
      public void seedInstance(InitController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InitComponentImpl implements InitComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private InitComponentImpl(InitComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final InitComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(InitController controller) {
        injectInitController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The init screen needs only base members plus the initializer, navigator and bootstrap
       * preferences, all taken from the enclosing components.
       */
      private InitController injectInitController(InitController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        InitController_MembersInjector.injectInitializer(instance, initializerProvider.get());
        InitController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        InitController_MembersInjector.injectBootstrapPreferences(instance, provideSharedPreferencesRequesterProvider.get());
        return instance;
      }
    }

    private final class ImageViewerComponentBuilder extends ImageViewerComponent.Builder {
      private ImageViewerController seedInstance;

      private ImageViewerComponentBuilder() {}

      @Override
      public ImageViewerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageViewerController.class.getCanonicalName() + " must be set");
        }
        return new ImageViewerComponentImpl(this);
      }

      @Override
      public void seedInstance(ImageViewerController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ImageViewerComponentImpl implements ImageViewerComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ImageViewerComponentImpl(ImageViewerComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ImageViewerComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ImageViewerController controller) {
        injectImageViewerController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The image viewer receives only the base members; it has no screen-specific fields to
       * inject.
       */
      private ImageViewerController injectImageViewerController(ImageViewerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The filters screen component adds a cutoff message renderer and a vehicle connector switch
     * to the usual list renderers.
     */
    private final class FiltersComponentImpl implements FiltersComponent {
      private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FiltersPresenter> filtersPresenterProvider;

      private Provider<FiltersUiManager> filtersUiManagerProvider;

      private Provider<FiltersViewModel> filtersViewModelProvider;

      private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private VehicleCompatibleConnectorsSwitchRenderer_Factory vehicleCompatibleConnectorsSwitchRendererProvider;

      private FiltersComponentImpl(FiltersComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The filters UI manager is the one lifecycle task for this screen; each call wraps the
       * provider's current instance in a new single-element immutable set.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(this.filtersUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FiltersComponentBuilder builder) {
        // DoubleCheck makes each scoped provider return one shared instance for the life of this
        // subcomponent, so the presenter, controller and renderers all see the same UI manager.
        this.filtersUiManagerProvider =
            DoubleCheck.provider(
                FiltersUiManager_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.filtersViewModelProvider = DoubleCheck.provider(FiltersViewModel_Factory.create());
        // Renderer factories are not wrapped in DoubleCheck, so each lookup through the map builds
        // a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTypeRendererProvider =
            ConnectorTypeRenderer_Factory.create(
                DaggerApplicationComponent.this.filtersServiceProvider,
                DaggerApplicationComponent.this.provideConnectorToImageMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The filters presenter and two of its renderers depend on each other, so a
        // DelegateFactory stands in first; the renderer factories capture this placeholder, and
        // the real provider is set only after the map and data source exist.
        this.filtersPresenterProvider = new DelegateFactory<>();
        this.vehicleCompatibleConnectorsSwitchRendererProvider =
            VehicleCompatibleConnectorsSwitchRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) filtersPresenterProvider,
                DaggerApplicationComponent.this.filtersServiceProvider);
        this.listItemCutoffMessageRendererProvider =
            ListItemCutoffMessageRenderer_Factory.create((Provider) filtersPresenterProvider);
        // Keys are the renderer lookup names; the builder is sized for exactly five entries. A key
        // added twice or a count past the size would break the map build, so the size must change
        // with the entries.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(5)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("ConnectorTypeRecyclerItem", (Provider) connectorTypeRendererProvider)
                .put(
                    "VehicleCompatibleConnectorsSwitch",
                    (Provider) vehicleCompatibleConnectorsSwitchRendererProvider)
                .put("ListItemCutoffMessage", (Provider) listItemCutoffMessageRendererProvider)
                .build();
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                FiltersScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        // The delegate must be set before any get() on filtersPresenterProvider; until then the
        // renderers holding the placeholder cannot yield a presenter. The field is then reassigned
        // to the DoubleCheck provider, so later reads skip the delegate.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory) filtersPresenterProvider)
            .setDelegatedProvider(
                filtersPresenterProvider =
                    DoubleCheck.provider(
                        FiltersPresenter_Factory.create(
                            DaggerApplicationComponent.this.provideApplicationContextProvider,
                            filtersViewModelProvider,
                            provideDataSourceProvider,
                            provideDisposableManagerProvider,
                            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                            DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                            DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                            DaggerApplicationComponent.this.filtersServiceProvider,
                            MainActivityComponentImpl.this.activityViewModelProvider,
                            DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                            DaggerApplicationComponent.this.connectorCompatibilityMapperProvider,
                            (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider)));
      }

      @Override
      public void inject(FiltersController arg0) {
        injectFiltersController(arg0);
      }

      /**
       * Returns the same disposable manager the presenter was built with, since the provider is
       * double-checked.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected first, then the filters fields. The presenter get() here
       * runs after initialize, so the delegate is already set.
       */
      private FiltersController injectFiltersController(FiltersController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Unlike most other screens, the filters controller receives its own set of lifecycle
        // tasks (the filters UI manager) instead of an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        FiltersController_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
        FiltersController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        FiltersController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        FiltersController_MembersInjector.injectFiltersService(
            instance, DaggerApplicationComponent.this.filtersServiceProvider.get());
        FiltersController_MembersInjector.injectPoiMapper(
            instance, DaggerApplicationComponent.this.providePoiTypeMapperProvider.get());
        FiltersController_MembersInjector.injectViewModel(
            instance, filtersViewModelProvider.get());
        FiltersController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a filters screen graph for one controller; the controller must be supplied before
     * build.
     */
    private final class FiltersComponentBuilder extends FiltersComponent.Builder {
      private FiltersController seedInstance;

      @Override
      public FiltersComponent build() {
        // build refuses to run without a controller, so a missing seedInstance call fails here
        // rather than later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FiltersController.class.getCanonicalName() + " must be set");
        }
        return new FiltersComponentImpl(this);
      }

      @Override
      public void seedInstance(FiltersController arg0) {
        // Null is rejected at the moment it is passed, not at build time.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for the favourites screen graph; same non-null controller rule as the filters
     * builder.
     */
    private final class FavouriteComponentBuilder extends FavouriteComponent.Builder {
      private FavouriteController seedInstance;

      @Override
      public FavouriteComponent build() {
        // Fails fast when no controller was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouriteController.class.getCanonicalName() + " must be set");
        }
        return new FavouriteComponentImpl(this);
      }

      @Override
      public void seedInstance(FavouriteController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-screen graph for favourites. The presenter also uses the activity GPS provider and the
     * shared location repository.
     */
    private final class FavouriteComponentImpl implements FavouriteComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<FavouriteViewModel> favouriteViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FavouritePresenter> favouritePresenterProvider;

      private LoginListItemRenderer_Factory loginListItemRendererProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private FavouriteComponentImpl(FavouriteComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FavouriteComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.favouriteViewModelProvider = DoubleCheck.provider(FavouriteViewModel_Factory.create());
        // Here the cycle runs the other way: the favourite presenter needs the data source, the
        // data source needs the renderer map, and two renderers need the presenter. So the data
        // source, not the presenter, is the placeholder.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.favouritePresenterProvider =
            DoubleCheck.provider(
                FavouritePresenter_Factory.create(
                    favouriteViewModelProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    MainActivityComponentImpl.this.provideGpsProvider,
                    DaggerApplicationComponent.this.locationRepositoryProvider));
        this.loginListItemRendererProvider =
            LoginListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) favouritePresenterProvider);
        this.locationRecyclerItemRendererProvider =
            LocationRecyclerItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideConnectorStatusMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.locationRepositoryProvider,
                provideDisposableManagerProvider,
                (Provider) favouritePresenterProvider,
                DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // Four renderers for the favourites list; the size passed to builder must match the number
        // of put calls.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider)
                .put("LoginListItem", (Provider) loginListItemRendererProvider)
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        FavouriteScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(FavouriteController arg0) {
        injectFavouriteController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The data source get() resolves through the delegate set at the end of initialize, so this
       * must only run after construction.
       */
      private FavouriteController injectFavouriteController(FavouriteController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Favourites gets no screen lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        FavouriteController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        FavouriteController_MembersInjector.injectViewModel(
            instance, favouriteViewModelProvider.get());
        FavouriteController_MembersInjector.injectPresenter(
            instance, favouritePresenterProvider.get());
        FavouriteController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the charging limits screen graph; a controller is required before build.
     */
    private final class CurrentChargingV3LimitsComponentBuilder
        extends CurrentChargingV3LimitsComponent.Builder {
      private CurrentChargingV3LimitsController seedInstance;

      @Override
      public CurrentChargingV3LimitsComponent build() {
        // Rejects build without a seeded controller.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CurrentChargingV3LimitsController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingV3LimitsComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingV3LimitsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Limits screen graph. There is no cycle here, so every provider is created directly and in
     * dependency order: view model and disposable manager before the presenter that takes them.
     */
    private final class CurrentChargingV3LimitsComponentImpl
        implements CurrentChargingV3LimitsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<CurrentChargingV3LimitsPresenter> currentChargingV3LimitsPresenterProvider;

      private CurrentChargingV3LimitsComponentImpl(CurrentChargingV3LimitsComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CurrentChargingV3LimitsComponentBuilder builder) {
        this.chargingLimitsViewModelProvider =
            DoubleCheck.provider(
                ChargingLimitsViewModel_Factory.create(
                    DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingV3LimitsPresenterProvider =
            DoubleCheck.provider(
                CurrentChargingV3LimitsPresenter_Factory.create(
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    chargingLimitsViewModelProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(CurrentChargingV3LimitsController arg0) {
        injectCurrentChargingV3LimitsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The controller and presenter receive the same view model instance because its provider is
       * double-checked.
       */
      private CurrentChargingV3LimitsController injectCurrentChargingV3LimitsController(
          CurrentChargingV3LimitsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CurrentChargingV3LimitsController_MembersInjector.injectViewModel(
            instance, chargingLimitsViewModelProvider.get());
        CurrentChargingV3LimitsController_MembersInjector.injectPresenter(
            instance, currentChargingV3LimitsPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the current charging screen, holding its own disposable manager, view model,
     * presenter, init data and page factory.
     */
    private final class CurrentChargingV3ComponentImpl implements CurrentChargingV3Component {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingV3ViewModel> currentChargingV3ViewModelProvider;

      private Provider<CurrentChargingV3Presenter> currentChargingV3PresenterProvider;

      private Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> bindInitObjectProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private CurrentChargingV3ComponentImpl(CurrentChargingV3ComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The init-data provider must be set before the page-factory provider that wraps it. The
       * disposable manager must exist before the view model and presenter, which both take it.
       */
      private void initialize(final CurrentChargingV3ComponentBuilder builder) {
        // InstanceFactory rejects null. build() guarantees bindInitObject is set, so this holds a
        // non-null value.
        this.bindInitObjectProvider = InstanceFactory.create(builder.bindInitObject);
        this.providePageFactoryProvider = DoubleCheck.provider(CurrentChargingV3ScreenModule_ProvidePageFactoryFactory.create(bindInitObjectProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingV3ViewModelProvider = DoubleCheck.provider(CurrentChargingV3ViewModel_Factory.create(DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
        this.currentChargingV3PresenterProvider = DoubleCheck.provider(CurrentChargingV3Presenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, currentChargingV3ViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CurrentChargingV3Controller arg0) {
        injectCurrentChargingV3Controller(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingV3Controller injectCurrentChargingV3Controller(
          CurrentChargingV3Controller instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The provider itself is injected, not an instance, so the controller decides when to
        // obtain the page factory. DoubleCheck still makes every get() return the same one.
        CurrentChargingV3Controller_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        CurrentChargingV3Controller_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectViewModel(instance, currentChargingV3ViewModelProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectPresenter(instance, currentChargingV3PresenterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the create-booking screen. Its DoubleCheck providers cache per component instance,
     * so each built component has its own view model, presenter and disposable manager.
     */
    private final class CreateBookingComponentImpl implements CreateBookingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CreateBookingViewModel> createBookingViewModelProvider;

      private Provider<CreateBookingData> bindEvseProvider;

      private Provider<CreateBookingPresenter> createBookingPresenterProvider;

      /**
       * Kept as a plain field as well as a provider so that injection can hand the bound data to
       * the controller without going through a provider.
       */
      private CreateBookingData bindEvse;

      private CreateBookingComponentImpl(CreateBookingComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here. The view model, disposable manager and bound-data providers must exist
       * before the presenter factory receives them. Passing a field that is still null would leave
       * the presenter with a null dependency.
       */
      private void initialize(final CreateBookingComponentBuilder builder) {
        this.createBookingViewModelProvider = DoubleCheck.provider(CreateBookingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory rejects null. build() has already refused a missing value, so this only
        // sees a non-null one.
        this.bindEvseProvider = InstanceFactory.create(builder.bindEvse);
        // The raw Provider cast lets the navigator provider fit the parameter type the factory
        // declares. The presenter is wrapped in DoubleCheck, so the controller and any later
        // caller share one presenter per component.
        this.createBookingPresenterProvider = DoubleCheck.provider(CreateBookingPresenter_Factory.create(provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, createBookingViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.userRepositoryProvider, bindEvseProvider));
        this.bindEvse = builder.bindEvse;
      }

      @Override
      public void inject(CreateBookingController arg0) {
        injectCreateBookingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are set before the screen's own. The screen lifecycle tasks are always
       * an empty set here, and the context always comes from the application module.
       */
      private CreateBookingController injectCreateBookingController(CreateBookingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CreateBookingController_MembersInjector.injectViewModel(instance, createBookingViewModelProvider.get());
        CreateBookingController_MembersInjector.injectPresenter(instance, createBookingPresenterProvider.get());
        CreateBookingController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CreateBookingController_MembersInjector.injectData(instance, bindEvse);
        return instance;
      }
    }

    /**
     * Collects the bound data before build(). bindEvse must be called with a non-null value, or
     * build() throws IllegalStateException naming the missing type.
     */
    private final class CreateBookingComponentBuilder extends CreateBookingComponent.Builder {
      private CreateBookingData bindEvse;

      @Override
      public CreateBookingComponent build() {
        if (bindEvse == null) {
          throw new IllegalStateException(CreateBookingData.class.getCanonicalName() + " must be set");
        }
        return new CreateBookingComponentImpl(this);
      }

      @Override
      public void bindEvse(CreateBookingData data) {
        // Fails fast on null, so a null can never reach build() through this setter.
        this.bindEvse = Preconditions.checkNotNull(data);
      }
    }

    /**
     * Graph for the charging timings screen. The view model, disposable manager and presenter are
     * each cached once per component instance.
     */
    private final class CurrentChargingTimingsComponentImpl implements CurrentChargingTimingsComponent {
      private Provider<CurrentChargingTimingsViewModel> currentChargingTimingsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingTimingsPresenter> currentChargingTimingsPresenterProvider;

      private CurrentChargingTimingsComponentImpl(CurrentChargingTimingsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The view model and disposable manager providers are created before the presenter factory,
       * which takes both as arguments.
       */
      private void initialize(final CurrentChargingTimingsComponentBuilder builder) {
        this.currentChargingTimingsViewModelProvider = DoubleCheck.provider(CurrentChargingTimingsViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingTimingsPresenterProvider = DoubleCheck.provider(CurrentChargingTimingsPresenter_Factory.create(DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.onlineDataServiceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, currentChargingTimingsViewModelProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.locationRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(CurrentChargingTimingsController arg0) {
        injectCurrentChargingTimingsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingTimingsController injectCurrentChargingTimingsController(CurrentChargingTimingsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectViewModel(instance, currentChargingTimingsViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectPresenter(instance, currentChargingTimingsPresenterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectLocationRepository(instance, DaggerApplicationComponent.this.locationRepositoryProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectDuskyPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * build() requires seedInstance to have been called with a non-null controller and throws
     * IllegalStateException otherwise.
     */
    private final class CurrentChargingTimingsComponentBuilder extends CurrentChargingTimingsComponent.Builder {
      private CurrentChargingTimingsController seedInstance;

      @Override
      public CurrentChargingTimingsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CurrentChargingTimingsController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingTimingsComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingTimingsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * build() throws IllegalStateException unless bindInitObject was first given a non-null value.
     */
    private final class CurrentChargingV3ComponentBuilder extends CurrentChargingV3Component.Builder {
      private CurrentChargingV3Controller.CurrentChargingV3InitData bindInitObject;

      @Override
      public CurrentChargingV3Component build() {
        if (bindInitObject == null) {
          throw new IllegalStateException(CurrentChargingV3Controller.CurrentChargingV3InitData.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingV3ComponentImpl(this);
      }

      @Override
      public void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData data) {
        this.bindInitObject = Preconditions.checkNotNull(data);
      }
    }

    /**
     * Graph for the coupon list screen. It wires a renderer map, a paged data source and a
     * presenter that depends on that data source. The coupon renderer in turn depends back on the
     * presenter.
     */
    private final class CouponListComponentImpl implements CouponListComponent {
      private Provider<CouponListInitObject> bindModeProvider;

      private Provider<CrudRepository<Coupon>> provideCouponRepoProvider;

      private Provider<ScannerPagerData> provideScannerPagerDataProvider;

      private Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private CouponRenderer_Factory couponRendererProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      /**
       * Plain copy of the bound mode, kept alongside its provider.
       */
      private CouponListInitObject bindMode;

      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CouponListComponentBuilder builder) {
        // The renderer factories are not scoped. Each get() on them can create a new renderer,
        // unlike the DoubleCheck-wrapped providers here.
        this.couponListViewModelProvider = DoubleCheck.provider(CouponListViewModel_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The coupon renderer needs the presenter before it is built, so it gets a delegate that is filled in below.
        this.couponListPresenterProvider = new DelegateFactory<>();
        // Receives the delegate rather than the real presenter. Calling get() on it before
        // setDelegatedProvider runs below would fail, so nothing here may resolve a coupon
        // renderer until initialize() finishes.
        this.couponRendererProvider = CouponRenderer_Factory.create(couponListPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The keys are the strings the data source uses to look up a renderer for an item type.
        // The capacity of 3 matches the three entries put. Adding a renderer means adding a put
        // with its own key, and a duplicate key would be rejected when the map is built.
        this.mapOfStringAndItemRendererOfProvider = (Provider) MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Coupon", (Provider) couponRendererProvider).build();
        // The data source is cached, so the presenter and any later user see the same one built
        // over this renderer map.
        this.provideDataSourceProvider = DoubleCheck.provider(CouponListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory rejects null. build() on the builder is expected to ensure bindMode is
        // set.
        this.bindModeProvider = InstanceFactory.create(builder.bindMode);
        // The coupon repository depends on the bound mode, so bindModeProvider must be assigned
        // first. It is cached, so the data-source factory and the presenter share one repository.
        this.provideCouponRepoProvider = DoubleCheck.provider(CouponListScreenModule_ProvideCouponRepoFactory.create(DaggerApplicationComponent.this.duskyPrivateRequesterProvider, bindModeProvider));
        // Shares the screen's disposable manager, so work started by the data-source factory is
        // tied to this component's manager.
        this.couponsDataSourceFactoryProvider = DoubleCheck.provider(CouponsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideCouponRepoProvider));
        this.provideScannerPagerDataProvider = DoubleCheck.provider(CouponListScreenModule_ProvideScannerPagerDataFactory.create());
        ((DelegateFactory) this.couponListPresenterProvider).setDelegatedProvider(this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, couponListViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDataSourceProvider, couponsDataSourceFactoryProvider, provideDisposableManagerProvider, provideCouponRepoProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, bindModeProvider, provideScannerPagerDataProvider, DaggerApplicationComponent.this.globalUndoHandlerProvider, MainActivityComponentImpl.this.activityViewModelProvider)));
        // The cached presenter, once created, replaces the delegate in couponListPresenterProvider
        // and is also handed to the delegate that the coupon renderer already holds. Both paths
        // then reach the same presenter instance.
        this.bindMode = builder.bindMode;
      }

      @Override
      public void inject(CouponListController arg0) {
        injectCouponListController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller members are injected first, then the presenter, view model, navigator,
       * data source and the bound init object.
       */
      private CouponListController injectCouponListController(CouponListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CouponListController_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
        CouponListController_MembersInjector.injectViewModel(instance, couponListViewModelProvider.get());
        CouponListController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CouponListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        CouponListController_MembersInjector.injectInitObj(instance, bindMode);
        return instance;
      }
    }

    /**
     * Per-screen component for the card list. Every cached provider in it lives as long as this
     * instance.
     */
    private final class CardsListComponentImpl implements CardsListComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemPaymentCardRenderer_Factory listItemPaymentCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<CardsListPresenter> cardsListPresenterProvider;

      private Provider<EService> eServiceProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      @Override
      public void inject(CardsListController screen) {
        injectCardsListController(screen);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CardsListComponentImpl(CardsListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CardsListComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // DoubleCheck caches one instance for the lifetime of this component. The card manager,
        // the payment helpers and the presenter all share this DisposableManager, and
        // disposableManager() returns the same one. A new CardsListComponentImpl gets a fresh one.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The card data source, the renderer map, the renderers and the presenter form a cycle:
        // the data source needs the renderer map, two renderers need the presenter, and the
        // presenter and the card manager need the data source. This placeholder breaks the cycle.
        // Dependents are built against it now, and the real provider is set as its delegate at the
        // end of this method. Calling get() on it before that point throws, so nothing in between
        // may resolve it.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // The same cached view model is passed to the loading view model factory and to the
        // presenter, so both see one state object.
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        this.provideLoadingViewModelProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideLoadingViewModelFactory.create(
                    cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideCardsItemsRepositoryFactory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // The card manager is cached, so the presenter and PaymentProviderHelper share one
        // instance. It receives the data source placeholder, so it must not resolve that provider
        // while being constructed.
        this.paymentCardsManagerProvider =
            DoubleCheck.provider(
                PaymentCardsManager_Factory.create(
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    provideLoadingViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideCardsItemsRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    providePaymentCardsManagerInitObjectProvider,
                    DaggerApplicationComponent.this.globalUndoHandlerProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.paymentHelperViewModelProvider =
            DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        this.bepaidProvider =
            DoubleCheck.provider(
                Bepaid_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.providePaymentPrefsProvider,
                    DaggerApplicationComponent.this.provideMoshiProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideBaseUrlProvider));
        this.paymentProviderHelperProvider =
            DoubleCheck.provider(
                PaymentProviderHelper_Factory.create(
                    provideDisposableManagerProvider,
                    paymentHelperViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    paymentCardsManagerProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    bepaidProvider));
        this.eServiceProvider =
            DoubleCheck.provider(
                EService_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.cardsListPresenterProvider =
            DoubleCheck.provider(
                CardsListPresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    paymentCardsManagerProvider,
                    cardsListViewModelProvider,
                    paymentProviderHelperProvider,
                    DaggerApplicationComponent.this.globalUndoHandlerProvider,
                    eServiceProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    MainActivityComponentImpl.this.bindActivityProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The renderer factories are not wrapped in DoubleCheck, so each get() creates a new
        // renderer. The presenter they receive is still the one cached instance for this
        // component.
        this.listItemPaymentCardRendererProvider =
            ListItemPaymentCardRenderer_Factory.create((Provider) cardsListPresenterProvider);
        this.buttonListItemRendererProvider =
            ButtonListItemRenderer_Factory.create(
                (Provider) cardsListPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The capacity of 4 matches the four entries below. Each key has to equal the render key
        // its list items report, or that item type has no renderer. Duplicate keys are rejected
        // when the map is built.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("PaymentCard", (Provider) listItemPaymentCardRendererProvider)
                .put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        CardsListScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      /**
       * Members are injected in base-class-then-subclass order. The screen lifecycle task set is
       * always empty for this screen. The providers named with this. are component-scoped, and the
       * rest come from the enclosing activity or application component.
       */
      private CardsListController injectCardsListController(final CardsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());

        // An empty, immutable set: this screen registers no lifecycle tasks, and adding one means
        // binding it in here rather than changing the set afterwards.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());

        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));

        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());

        CardsListController_MembersInjector.injectDataSource(
            instance, this.provideDataSourceProvider.get());

        CardsListController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());

        CardsListController_MembersInjector.injectPresenter(
            instance, this.cardsListPresenterProvider.get());

        CardsListController_MembersInjector.injectViewModel(
            instance, this.cardsListViewModelProvider.get());

        CardsListController_MembersInjector.injectBraintreeHandler(
            instance, braintreeHandlerProvider.get());

        CardsListController_MembersInjector.injectPaymentRepository(
            instance, paymentRepositoryProvider.get());

        CardsListController_MembersInjector.injectEservice(
            instance, this.eServiceProvider.get());

        CardsListController_MembersInjector.injectPaymentHelper(
            instance, this.paymentProviderHelperProvider.get());

        CardsListController_MembersInjector.injectPriceFormatter(
            instance, providePriceFormatterProvider.get());

        CardsListController_MembersInjector.injectPaymentCardsManager(
            instance, this.paymentCardsManagerProvider.get());

        CardsListController_MembersInjector.injectPrivateRepository(
            instance, duskyPrivateRepositoryProvider.get());

        return instance;
      }
    }

    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public ChargingLimitsComponent build() {
        if (bindLimitsInitObject == null) {
          throw new IllegalStateException(
              ChargingLimitsPresenter.LimitsInitObject.class.getCanonicalName() + " must be set");
        }
        return new ChargingLimitsComponentImpl(this);
      }

      @Override
      public void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject obj) {
        this.bindLimitsInitObject = Preconditions.checkNotNull(obj);
      }
    }

    /**
     * Per-screen component for charging limits. The init object is fixed when the builder runs.
     */
    private final class ChargingLimitsComponentImpl implements ChargingLimitsComponent {
      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<ChargingLimitsPresenter.LimitsInitObject> bindLimitsInitObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsPresenter> chargingLimitsPresenterProvider;

      @Override
      public void inject(ChargingLimitsController screen) {
        injectChargingLimitsController(screen);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ChargingLimitsComponentImpl(ChargingLimitsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChargingLimitsComponentBuilder builder) {
        // Cached, so the presenter and the controller (see injectChargingLimitsController) hold
        // the same view model.
        this.chargingLimitsViewModelProvider =
            DoubleCheck.provider(
                ChargingLimitsViewModel_Factory.create(
                    DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // InstanceFactory hands back this exact object on every get(), so the presenter receives
        // the instance bound on the builder.
        this.bindLimitsInitObjectProvider =
            InstanceFactory.create(builder.bindLimitsInitObject);
        // Each ChargingLimitsComponentImpl owns its own DisposableManager. The presenter gets this
        // instance, and disposableManager() returns it too.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.chargingLimitsPresenterProvider =
            DoubleCheck.provider(
                ChargingLimitsPresenter_Factory.create(
                    chargingLimitsViewModelProvider,
                    bindLimitsInitObjectProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider));
      }

      /**
       * Base class members are set first: localisation, then lifecycle tasks, context and activity
       * view model, then the screen-specific fields. The presenter and view model come from cached
       * providers, so repeated injects on this component reuse them.
       */
      private ChargingLimitsController injectChargingLimitsController(
          ChargingLimitsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The set of lifecycle tasks is always empty for this screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        // The context is taken from the module on each call, not through the cached provider
        // field.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        ChargingLimitsController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ChargingLimitsController_MembersInjector.injectPresenter(
            instance, chargingLimitsPresenterProvider.get());
        ChargingLimitsController_MembersInjector.injectViewModel(
            instance, chargingLimitsViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectSimpleDateFormatter(
            instance, DaggerApplicationComponent.this.provideDateTimeFormatterProvider.get());
        return instance;
      }
    }

    private final class CouponDetailsComponentBuilder extends CouponDetailsComponent.Builder {
      private Coupon bindCoupon;

      @Override
      public CouponDetailsComponent build() {
        if (bindCoupon == null) {
          throw new IllegalStateException(Coupon.class.getCanonicalName() + " must be set");
        }
        return new CouponDetailsComponentImpl(this);
      }

      @Override
      public void bindCoupon(Coupon coupon) {
        this.bindCoupon = Preconditions.checkNotNull(coupon);
      }
    }

    /**
     * Per-screen component for one coupon, bound at build time.
     */
    private final class CouponDetailsComponentImpl implements CouponDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

      private Coupon bindCoupon;

      private Provider<Coupon> bindCouponProvider;

      private Provider<CouponDetailsPresenter> couponDetailsPresenterProvider;

      @Override
      public void inject(CouponDetailsController screen) {
        injectCouponDetailsController(screen);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponDetailsComponentImpl(CouponDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CouponDetailsComponentBuilder builder) {
        // The coupon is kept both as a plain field, used for controller injection, and as an
        // InstanceFactory, used by the presenter. Both refer to the same object.
        this.bindCoupon = builder.bindCoupon;
        // Each coupon details component gets its own cached DisposableManager, shared by the
        // presenter and disposableManager().
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.couponDetailsViewModelProvider =
            DoubleCheck.provider(CouponDetailsViewModel_Factory.create());
        this.bindCouponProvider = InstanceFactory.create(builder.bindCoupon);
        // Cached, so every inject on this component hands the controller the same presenter.
        this.couponDetailsPresenterProvider =
            DoubleCheck.provider(
                CouponDetailsPresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    couponDetailsViewModelProvider,
                    bindCouponProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider));
      }

      private CouponDetailsController injectCouponDetailsController(
          CouponDetailsController instance) {
        // The order is base controller members first, then the coupon, presenter and navigator.
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CouponDetailsController_MembersInjector.injectCoupon(
            instance, bindCoupon);
        CouponDetailsController_MembersInjector.injectPresenter(
            instance, couponDetailsPresenterProvider.get());
        CouponDetailsController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class CouponListComponentBuilder extends CouponListComponent.Builder {
      private CouponListInitObject bindMode;

      @Override
      public CouponListComponent build() {
        if (bindMode == null) {
          throw new IllegalStateException(
              CouponListInitObject.class.getCanonicalName() + " must be set");
        }
        return new CouponListComponentImpl(this);
      }

      @Override
      public void bindMode(CouponListInitObject obj) {
        this.bindMode = Preconditions.checkNotNull(obj);
      }
    }

    private final class CardsListComponentBuilder extends CardsListComponent.Builder {
      private CardsListController seedInstance;

      @Override
      public CardsListComponent build() {
        // build() fails fast when seedInstance was never called, so a component cannot exist
        // without its controller. seedInstance itself rejects null through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(CardsListController.class.getCanonicalName() + " must be set");
        }
        return new CardsListComponentImpl(this);
      }

      @Override
      public void seedInstance(final CardsListController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BottomNavComponentImpl implements BottomNavComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BottomNavComponentImpl(final BottomNavComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BottomNavComponentBuilder builder) {
        // One DisposableManager per component: disposableManager() hands back the same instance
        // for the whole life of this BottomNav component.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(
                ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(final BottomNavController controller) {
        injectBottomNavController(controller);
      }

      /**
       * Unscoped, so a new NotificationHandler is built on every call; injectBottomNavController
       * calls it once per injected controller.
       */
      private NotificationHandler getNotificationHandler() {
        return new NotificationHandler(
            onlineDataServiceProvider.get(),
                MainActivityComponentImpl.this.activityViewModelProvider.get(),
            paymentRepositoryProvider.get(),
            duskyPrivateRepositoryProvider.get(),
                MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fills the base-class fields first (localisation, context, notification handler, activity
       * view model), then the BottomNav-specific ones. Each repository comes from the
       * application-level providers, so it is shared with the other screens.
       */
      private BottomNavController injectBottomNavController(final BottomNavController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());

        BaseComposeController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, getNotificationHandler());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());

        BottomNavController_MembersInjector.injectUserRepository(
            instance, userRepositoryProvider.get());

        BottomNavController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());

        BottomNavController_MembersInjector.injectPaymentRepository(
            instance, paymentRepositoryProvider.get());

        BottomNavController_MembersInjector.injectInstanceDataRepository(
           instance, instanceDataRepositoryProvider.get());

        return instance;
      }
    }

    private final class BottomNavComponentBuilder extends BottomNavComponent.Builder {
      private BottomNavController seedInstance;

      @Override
      public BottomNavComponent build() {
        // Same guard as in the other builders: build() throws IllegalStateException until a
        // non-null controller has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(BottomNavController.class.getCanonicalName() + " must be set");
        }
        return new BottomNavComponentImpl(this);
      }

      @Override
      public void seedInstance(final BottomNavController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BookingsListComponentImpl implements BookingsListComponent {
      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private BookingsListComponentImpl(final BookingsListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingsListComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // The data source and the presenter depend on each other; the delegate is filled in below.
        this.provideDataSourceProvider = new DelegateFactory<>();

        // A view model scoped to the component: the controller and the presenter receive the same
        // instance.
        this.bookingsListViewModelProvider =
            DoubleCheck.provider(BookingsListViewModel_Factory.create());

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(
                ScreenModule_ProvideDisposableManagerFactory.create());

        // The presenter takes the still-empty data-source delegate, so it must not call get() on
        // it while being constructed; the delegate is only set at the end of initialize.
        this.bookingsListPresenterProvider =
            DoubleCheck.provider(
                    BookingsListPresenter_Factory.create(
                        provideDataSourceProvider,
                        bookingsListViewModelProvider,
                        (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                        duskyPrivateRepositoryProvider,
                        provideDisposableManagerProvider));

        // The booking renderer depends on the presenter, the presenter on the data source, and the
        // data source on this renderer through the map, which is why one link in that loop has to
        // be a DelegateFactory.
        this.bookingRendererProvider =
            BookingRenderer_Factory.create(
                bookingsListPresenterProvider, provideLocalisationServiceProvider, provideConnectorToImageMapperProvider);

        // Builds the renderer map keyed by the item-type string each RecyclerItem reports; sized
        // for exactly 3 entries. A key here that no item uses is never looked up, and an item
        // whose key is absent has no renderer.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Booking", (Provider) bookingRendererProvider)
                .build();

        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        BookingsListScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(final BookingsListController controller) {
        injectBookingsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The data source, view model and presenter injected here are the same scoped instances that
       * are wired together in initialize, so the controller and the presenter share state.
       */
      private BookingsListController injectBookingsListController(
          final BookingsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());

        // This list screen has no lifecycle tasks, unlike the details screen, which contributes
        // the bottom UI manager.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());

        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));

        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());

        BookingsListController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());

        BookingsListController_MembersInjector.injectViewModel(
            instance, bookingsListViewModelProvider.get());

        BookingsListController_MembersInjector.injectPresenter(
            instance, bookingsListPresenterProvider.get());

        BookingsListController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());

        return instance;
      }
    }

    private final class BookingsListComponentBuilder extends BookingsListComponent.Builder {
      private BookingsListController seedInstance;

      @Override
      public BookingsListComponent build() {
        // Rejects build() before a controller is seeded; the message names the controller's
        // canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(BookingsListController.class.getCanonicalName() + " must be set");
        }
        return new BookingsListComponentImpl(this);
      }

      @Override
      public void seedInstance(final BookingsListController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private Booking bindBookingInstance;

      private Provider<Booking> bindBookingInstanceProvider;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private BookingDetailsComponentImpl(final BookingDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingDetailsComponentBuilder builder) {
        this.locationDetailsBottomUiManagerProvider =
            DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // Wraps the Booking seeded into the builder. InstanceFactory rejects null, so the builder
        // must have bound a booking before build() reaches this line.
        this.bindBookingInstanceProvider =
            InstanceFactory.create(builder.bindBookingInstance);

        this.bookingDetailsViewModelProvider =
            DoubleCheck.provider(BookingDetailsViewModel_Factory.create());

        // The POI data source and the renderer map are filled in once the renderers exist.
        this.providePoiDataSourceProvider = new DelegateFactory<>();

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(
                ScreenModule_ProvideDisposableManagerFactory.create());

        // Scoped with DoubleCheck, so the header renderer, which takes this provider twice under
        // two casts, and the POI renderer share one presenter for each component.
        this.bookingDetailsPresenterProvider =
            DoubleCheck.provider(
                BookingDetailsPresenter_Factory.create(
                    bindBookingInstanceProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    bookingDetailsViewModelProvider,
                    duskyPrivateRepositoryProvider,
                    locationRepositoryProvider,
                    providePoiDataSourceProvider,
                    settingsProvider,
                    provideDisposableManagerProvider));

        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) bookingDetailsPresenterProvider);

        // Second deferred link: the images data source and the header renderer need the renderer
        // map, but the map also holds the header renderer, so the map is bound late as well.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>();

        this.provideImagesDataSourceProvider =
            DoubleCheck.provider(
                BookingDetailsModule_ProvideImagesDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        this.locationDetailsHeaderRendererProvider =
            LocationDetailsHeaderRenderer_Factory.create(
                provideLocalisationServiceProvider,
                (Provider) bookingDetailsPresenterProvider,
                (Provider) bookingDetailsPresenterProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                provideImagesDataSourceProvider);

        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);

        ((DelegateFactory) mapOfStringAndItemRendererOfProvider)
            .setDelegatedProvider(
                mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("Poi", (Provider) poiRendererProvider)
                        .put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create())
                        .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider)
                        .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                        .put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                        .build());

        ((DelegateFactory) providePoiDataSourceProvider)
            .setDelegatedProvider(
                providePoiDataSourceProvider =
                    DoubleCheck.provider(
                        BookingDetailsModule_ProvidePoiDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));

        // Kept as a plain field as well as through the provider; both refer to the same Booking
        // the builder was given.
        this.bindBookingInstance = builder.bindBookingInstance;
      }

      @Override
      public void inject(final BookingDetailsController controller) {
        injectBookingDetailsController(controller);
      }

      /**
       * The only screen lifecycle task in the details screen is the scoped bottom UI manager, so
       * every call returns a set holding the same instance.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(
            locationDetailsBottomUiManagerProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fills every injected field of the controller from this subcomponent, its activity
       * component and the application component, then returns the same instance.
       */
      private BookingDetailsController injectBookingDetailsController(BookingDetailsController instance) {
        // Base class members are injected first, then the subclass members, so the subclass fields
        // are set after the inherited ones.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Unlike the other screens, booking details gets its lifecycle tasks from
        // getSetOfScreenLifecycleTask() rather than an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // Calls the module method on every injection rather than going through a memoized
        // provider, so each controller gets whatever the application module returns at that
        // moment.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        BookingDetailsController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        // Injects the booking bound through the builder; it cannot be null because build() refuses
        // to run without it.
        BookingDetailsController_MembersInjector.injectBooking(instance, bindBookingInstance);
        BookingDetailsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        BookingDetailsController_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
        BookingDetailsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BookingDetailsController_MembersInjector.injectConnectorToImageMapper(instance, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider.get());
        BookingDetailsController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    private final class BookingDetailsComponentBuilder extends BookingDetailsComponent.Builder {
      private Booking bindBookingInstance;

      @Override
      public BookingDetailsComponent build() {
          // Required binding: build() fails fast here instead of letting a null booking surface
          // later during injection.
          if (bindBookingInstance == null) {
            throw new IllegalStateException(Booking.class.getCanonicalName() + " must be set");
          }
        return new BookingDetailsComponentImpl(this);
      }

      @Override
      public void bindBookingInstance(Booking booking) {
        // Rejects null right away, so a null booking fails at the point of binding rather than at
        // build().
        this.bindBookingInstance = Preconditions.checkNotNull(booking);
      }
    }

    private final class AddCardComponentBuilder extends AddCardComponent.Builder {
      private AddCardController seedInstance;

      @Override
      public AddCardComponent build() {
          // Required seed: build() fails if seedInstance was never called.
          if (seedInstance == null) {
            throw new IllegalStateException(AddCardController.class.getCanonicalName() + " must be set");
          }
        return new AddCardComponentImpl(this);
      }

      @Override
      public void seedInstance(AddCardController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class AddTicketComponentBuilder extends AddTicketComponent.Builder {
      private NavigateToAddTicketBody bindTicketBody;

      @Override
      public AddTicketComponent build() {
          // Required binding: build() fails if no ticket body was bound.
          if (bindTicketBody == null) {
            throw new IllegalStateException(NavigateToAddTicketBody.class.getCanonicalName() + " must be set");
          }
        return new AddTicketComponentImpl(this);
      }

      @Override
      public void bindTicketBody(NavigateToAddTicketBody ticketBody) {
        // Rejects null right away, so a null body fails at the point of binding rather than at
        // build().
        this.bindTicketBody = Preconditions.checkNotNull(ticketBody);
      }
    }

    private final class AboutComponentBuilder extends AboutComponent.Builder {
      private AboutController seedInstance;

      @Override
      public AboutComponent build() {
          // Required seed: build() fails if seedInstance was never called.
          if (seedInstance == null) {
            throw new IllegalStateException(AboutController.class.getCanonicalName() + " must be set");
          }
        return new AboutComponentImpl(this);
      }

      @Override
      public void seedInstance(AboutController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Add card subcomponent; each instance owns its own view model, presenter and disposable
     * manager.
     */
    private final class AddCardComponentImpl implements AddCardComponent {
      private Provider<AddCardPresenter> addCardPresenterProvider;

      private Provider<AddCardViewModel> addCardViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AddCardComponentImpl(final AddCardComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddCardComponentBuilder builder) {
        // DoubleCheck memoizes the view model, so the controller and the presenter get the same
        // instance within one AddCardComponent; a second AddCardComponent builds a fresh one.
        this.addCardViewModelProvider = DoubleCheck.provider(AddCardViewModel_Factory.create());
        // One disposable manager per screen component. It is returned by disposableManager() and
        // handed to the presenter, so disposing it ends the presenter's work for this screen only.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter receives the same memoized view model and disposable manager providers
        // that the controller and disposableManager() use, so presenter and controller act on one
        // view model and one disposal scope per AddCardComponent.
        this.addCardPresenterProvider = DoubleCheck.provider(AddCardPresenter_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.userRepositoryProvider, addCardViewModelProvider));
      }

      @Override
      public void inject(AddCardController controller) {
        injectAddCardController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddCardController injectAddCardController(AddCardController instance) {
        // Base class members are injected first, then the subclass members.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen binds no screen lifecycle tasks, so it always gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddCardController_MembersInjector.injectViewModel(instance, addCardViewModelProvider.get());
        AddCardController_MembersInjector.injectPresenter(instance, addCardPresenterProvider.get());
        AddCardController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Add ticket subcomponent; each instance owns its own view model, presenter and disposable
     * manager, and holds the ticket body it was built with.
     */
    private final class AddTicketComponentImpl implements AddTicketComponent {
      private Provider<AddTicketPresenter> addTicketPresenterProvider;

      private Provider<AddTicketViewModel> addTicketViewModelProvider;

      private NavigateToAddTicketBody bindTicketBody;

      private Provider<NavigateToAddTicketBody> bindTicketBodyProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AddTicketComponentImpl(final AddTicketComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddTicketComponentBuilder builder) {
        this.addTicketViewModelProvider = DoubleCheck.provider(AddTicketViewModel_Factory.create());
        // Wraps the bound ticket body as a provider so the presenter factory can take it like any
        // other dependency; every get() returns this same instance.
        this.bindTicketBodyProvider = InstanceFactory.create(builder.bindTicketBody);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Reads the application-level providers from the enclosing component, so the presenter
        // shares the application context and both repositories with every other screen, while its
        // view model, navigator, ticket body and disposable manager come from this subcomponent
        // and its activity component.
        this.addTicketPresenterProvider = DoubleCheck.provider(AddTicketPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, addTicketViewModelProvider, (Provider) defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, bindTicketBodyProvider, provideDisposableManagerProvider));
        // Keeps the raw ticket body beside its provider so controller injection can pass it
        // directly. Because build() rejects a null body, this field and bindTicketBodyProvider are
        // never null.
        this.bindTicketBody = builder.bindTicketBody;
      }

      @Override
      public void inject(AddTicketController controller) {
        injectAddTicketController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddTicketController injectAddTicketController(AddTicketController instance) {
        // Base class members are injected first, then the subclass members.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen binds no screen lifecycle tasks, so it always gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddTicketController_MembersInjector.injectViewModel(instance, addTicketViewModelProvider.get());
        AddTicketController_MembersInjector.injectPresenter(instance, addTicketPresenterProvider.get());
        AddTicketController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        AddTicketController_MembersInjector.injectInitialTicketBody(instance, bindTicketBody);
        return instance;
      }
    }

    /**
     * About subcomponent; it owns only a disposable manager, and its controller needs no presenter
     * or view model.
     */
    private final class AboutComponentImpl implements AboutComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AboutComponentImpl(final AboutComponentBuilder builder) {
        this.initialize(builder);
      }

      private void initialize(final AboutComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(AboutController controller) {
        injectAboutController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AboutController injectAboutController(AboutController instance) {
        // Base class members are injected first, then the subclass members.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen binds no screen lifecycle tasks, so it always gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AboutController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }
  }

  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {
    private Activity bindActivity;

    @Override
    public MainActivityComponent build() {
        // The activity must be bound before the activity component can be built.
        if (bindActivity == null) {
          throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void bindActivity(Activity activity) {
      this.bindActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class BindingSubcomponentBuilder implements BindingSubcomponent.Builder {
    private BindingModule bindingModule;

    @Override
    public BindingSubcomponent build() {
        // BindingModule is optional; if none is supplied, a default instance is created so both
        // binding adapter factories always get a module.
        if (bindingModule == null) {
          this.bindingModule = new BindingModule();
      }
      return new BindingSubcomponentImpl(this);
    }

    @Override
    public BindingSubcomponentBuilder bindingModule(BindingModule bindingModule) {
      this.bindingModule = Preconditions.checkNotNull(bindingModule);
      return this;
    }
  }

  private final class BindingSubcomponentImpl implements BindingSubcomponent {
    private Provider<TranslationBindingAdapter> provideLocalisationBindingProvider;

    private Provider<PowerBindingAdapter> providePowerBindingAdapterProvider;

    private BindingSubcomponentImpl(final BindingSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingSubcomponentBuilder builder) {
      // Memoized per binding subcomponent: repeated getTranslationBindingAdapter() calls on one
      // subcomponent return one adapter, but each new subcomponent makes its own.
      this.provideLocalisationBindingProvider = DoubleCheck.provider(BindingModule_ProvideLocalisationBindingFactory.create(builder.bindingModule, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      // Memoized per binding subcomponent, and backed by the application-wide unit formatter
      // provider.
      this.providePowerBindingAdapterProvider = DoubleCheck.provider(BindingModule_ProvidePowerBindingAdapterFactory.create(builder.bindingModule, DaggerApplicationComponent.this.provideUnitFormatterProvider));
    }

    @Override
    public TranslationBindingAdapter getTranslationBindingAdapter() {
      return provideLocalisationBindingProvider.get();
    }

    @Override
    public PowerBindingAdapter getPowerBindingAdapter() {
      return providePowerBindingAdapterProvider.get();
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    /**
     * Private constructor; instances come only through the component's own factory method.
     */
    private Builder() {
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder duskyPublicServiceModule(DuskyPublicServiceModule duskyPublicServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(duskyPublicServiceModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder duskyPrivateServiceModule(DuskyPrivateServiceModule duskyPrivateServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(duskyPrivateServiceModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder externalAPIsServiceModule(ExternalAPIsServiceModule externalAPIsServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(externalAPIsServiceModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder instanceDataServiceModule(InstanceDataServiceModule instanceDataServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(instanceDataServiceModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public ApplicationComponent build() {
        // ApplicationModule has no default; build() throws unless applicationModule() was called
        // with a non-null module.
        if (applicationModule == null) {
          throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
        }
      return new DaggerApplicationComponent(this);
    }
  }
}
