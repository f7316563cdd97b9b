package com.nordanex.thor.base;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.password_change.PasswordChangeComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.simple_menu.SimpleMenuComponent;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.DeeplinkHandler;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.settings.Settings;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Application-wide Dagger graph. The Provider fields are shared by the root and by the inner
 * subcomponent classes, which reach them through DaggerApplicationComponent.this, so a nested
 * graph sees the same bindings as the application.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<Initializer> initializerProvider;

  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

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

  }
}
