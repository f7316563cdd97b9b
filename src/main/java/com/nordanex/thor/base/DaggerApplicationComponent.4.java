package com.nordanex.thor.base;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.places.PlacesService_Factory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ScreenInjector_Factory;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.DefaultGpsProvider_Factory;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.ActivityViewModel_Factory;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.language.LanguageController;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.LocationViewModel_Factory;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.password_change.PasswordChangeComponent;
import com.nordanex.thor.screens.password_change.PasswordChangeController;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.simple_menu.SimpleMenuComponent;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.DefaultScreenNavigator_Factory;
import com.nordanex.thor.ui.home.BottomNavController;
import com.nordanex.thor.ui.home.HomeController;
import com.nordanex.thor.ui.profile.ProfileController;
import com.nordanex.thor.util.APIPlaceholderReplacer;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. Its provider fields are shared by every activity
 * subcomponent, which reaches them through DaggerApplicationComponent.this. They must therefore be
 * assigned before any MainActivityComponentImpl runs initialize; otherwise the activity factories
 * capture null providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * This field is held as the concrete factory type rather than as Provider. It is still passed
   * wherever a Provider of the application context is expected.
   */
  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  /**
   * Subcomponent for one activity. Each instance holds its own scoped objects, which live as long
   * as that activity's component. It reads application-scoped providers from the enclosing
   * component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

    private Provider<MapComponent.Builder> mapComponentBuilderProvider;

    private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;

    private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

    private Provider<LocationsListComponent.Builder> locationsListComponentBuilderProvider;

    private Provider<LocationComponent.Builder> locationComponentBuilderProvider;

    private Provider<PoiDetailsComponent.Builder> poiDetailsComponentBuilderProvider;

    private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

    private Provider<AddTicketComponent.Builder> addTicketComponentBuilderProvider;

    private Provider<AddCardComponent.Builder> addCardComponentBuilderProvider;

    private Provider<LanguageComponent.Builder> languageComponentBuilderProvider;

    private Provider<PastSessionsComponent.Builder> pastSessionsComponentBuilderProvider;

    private Provider<PastSessionsRootComponent.Builder> pastSessionsRootComponentBuilderProvider;

    private Provider<CouponListComponent.Builder> couponListComponentBuilderProvider;

    private Provider<CouponDetailsComponent.Builder> couponDetailsComponentBuilderProvider;

    private Provider<ImageViewerComponent.Builder> imageViewerComponentBuilderProvider;

    private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;

    private Provider<InvoicesComponent.Builder> invoicesComponentBuilderProvider;

    private Provider<PasswordResetComponent.Builder> passwordResetComponentBuilderProvider;

    private Provider<PricingComponent.Builder> pricingComponentBuilderProvider;

    private Provider<CreateBookingComponent.Builder> createBookingComponentBuilderProvider;

    private Provider<BookingsListComponent.Builder> bookingsListComponentBuilderProvider;

    private Provider<BookingDetailsComponent.Builder> bookingDetailsComponentBuilderProvider;

    private Provider<InitComponent.Builder> initComponentBuilderProvider;

    private Provider<PayuRussiaComponent.Builder> payuRussiaComponentBuilderProvider;

    private Provider<ChargingLimitsComponent.Builder> chargingLimitsComponentBuilderProvider;

    private Provider<CardsListComponent.Builder> cardsListComponentBuilderProvider;

    private Provider<PaymentCardDetailsComponent.Builder> paymentCardDetailsComponentBuilderProvider;

    private Provider<MessageComponent.Builder> messageComponentBuilderProvider;

    private Provider<PasswordChangeComponent.Builder> passwordChangeComponentBuilderProvider;

    private Provider<BottomNavComponent.Builder> bottomNavComponentBuilderProvider;

    private Provider<com.nordanex.thor.screens.v2.home.HomeComponent.Builder> homeComponentBuilderProvider2;

    private Provider<com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder> profileComponentBuilderProvider2;

    private Provider<CurrentChargingV3Component.Builder> currentChargingV3ComponentBuilderProvider;

    private Provider<CurrentChargingTimingsComponent.Builder> currentChargingTimingsComponentBuilderProvider;

    private Provider<LocationDetailsComponent.Builder> locationDetailsComponentBuilderProvider;

    private Provider<CurrentChargingV3LimitsComponent.Builder> currentChargingV3LimitsComponentBuilderProvider;

    /**
     * The key is the exact controller class and the value is a provider of that controller's
     * injector factory. It is filled once in initialize and then read by the screen injector.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<Activity> bindActivityProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<PlacesService> placesServiceProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<DefaultGpsProvider> defaultGpsProvider;

    /**
     * This is set from the builder during initialize and is never reassigned afterwards.
     */
    private Activity bindActivity;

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
          MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(66)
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
  }
}
