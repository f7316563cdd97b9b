/*
 * Registers one injector factory per Conductor Controller screen with Dagger, so a screen can get
 * its dependencies from a shared map instead of knowing its own component. The module annotation
 * names every screen subcomponent, which makes each component's Builder available in the parent
 * graph. Each abstract method then binds one of those Builders into a multibound map, typed as an
 * AndroidInjector.Factory for some Controller. Dagger generates all the code, and no method here
 * is ever called directly. Adding a screen takes two steps: list its component and add a matching
 * binding method.
 */
package com.nordanex.thor.main;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.password_change.PasswordChangeComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.scan.ScanComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent;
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
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.web.WebViewComponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing a subcomponent here makes it a child of whichever component installs this module, so its
 * Builder can be injected and the child graph can read the parent's bindings. A Builder whose
 * component is not listed as a subcomponent of any installed module cannot be supplied, and the
 * matching binding method below would not resolve. Three v2 screens reuse the simple names of
 * older ones, so they are written with their full package to keep both versions in the same list.
 */
@Module(
        subcomponents = {
                LoginComponent.class,
                HomeComponent.class,
                ProfileComponent.class,
                MapComponent.class,
                SearchComponent.class,
                FiltersComponent.class,
                OnboardingComponent.class,
                ScanComponent.class,
                LocationsListComponent.class,
                LocationComponent.class,
                PoiDetailsComponent.class,
                FavouriteComponent.class,
                VehicleBrandsComponent.class,
                TicketsComponent.class,
                AddTicketComponent.class,
                TicketDetailsComponent.class,
                VehicleEditComponent.class,
                AddCardComponent.class,
                LanguageComponent.class,
                StartChargingComponent.class,
                PastSessionsComponent.class,
                PastSessionsRootComponent.class,
                PastSessionDetailsComponent.class,
                CouponListComponent.class,
                CouponDetailsComponent.class,
                WebViewComponent.class,
                ImageViewerComponent.class,
                AboutComponent.class,
                InvoicesComponent.class,
                StopChargingComponent.class,
                RegistrationComponent.class,
                PasswordResetComponent.class,
                PasswordChangeComponent.class,
                PricingComponent.class,
                CreateBookingComponent.class,
                BookingsListComponent.class,
                BookingDetailsComponent.class,
                InitComponent.class,
                RegistrationSelectionComponent.class,
                ScanPagerComponent.class,
                ScannerFormComponent.class,
                PayuRussiaComponent.class,
                SettingsSelectionComponent.class,
                SettingsNotificationsComponent.class,
                SettingsPrivacyPolicyComponent.class,
                TermsAndConditionsComponent.class,
                RFIDComponent.class,
                RFIDActivateComponent.class,
                SimpleMenuComponent.class,
                ScannerFormComponent.class,
                PayuRussiaComponent.class,
                RFIDEditComponent.class,
                ChargingLimitsComponent.class,
                CardsListComponent.class,
                PaymentCardDetailsComponent.class,
                SupportRootComponent.class,
                SupportWelcomeComponent.class,
                MessageComponent.class,

                BottomNavComponent.class,
                com.nordanex.thor.screens.v2.home.HomeComponent.class,
                com.nordanex.thor.screens.v2.profile.ProfileComponent.class,
                com.nordanex.thor.screens.v2.scan.ScanComponent.class
        })
public abstract class MainScreenBindingModule {

    // Each method in this class follows the same pattern. @Binds tells Dagger to hand out the
    // parameter itself whenever the return type is requested, so no new object is built. @IntoMap
    // adds that entry to a map of Controller injector factories instead of providing a single
    // value. For @Binds to compile, LoginComponent.Builder must be assignable to an
    // AndroidInjector.Factory of a Controller type. Dagger gives the method names no meaning, so
    // they can be renamed freely.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLoginController(LoginComponent.Builder builder);

    // Binds the Builder of the older home screen. The v2 home screen below has its own component
    // and its own entry, so the two screens coexist in the map.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindHomeController(HomeComponent.Builder builder);
    // Uses the fully qualified v2 HomeComponent because the simple name HomeComponent is already
    // imported for the older screen.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindHomeV2Controller(com.nordanex.thor.screens.v2.home.HomeComponent.Builder builder);

    // Factory for the older profile screen, kept apart from the v2 profile entry that follows.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindProfileController(ProfileComponent.Builder builder);
    // Same shape as the v2 home binding: only the package path tells this Builder apart from the
    // imported ProfileComponent.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindProfileV2Controller(com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder builder);

    // The map screen gets its own entry, and its component is listed among the subcomponents next
    // to HomeComponent.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindMapController(MapComponent.Builder builder);

    // Entry for SearchComponent. The method name says place search, but Dagger reads only the
    // Builder type.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPlaceSearchController(SearchComponent.Builder builder);

    // Filters screen factory; like every entry, it resolves only because FiltersComponent is named
    // in the subcomponents block.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindFiltersController(FiltersComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindOnboardingController(OnboardingComponent.Builder builder);

    // Binds the Builder of the ScanComponent imported at the top, which comes from the non-v2 scan
    // package.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindOldScanController(ScanComponent.Builder builder);
    // The v2 scan screen; as with home and profile, its Builder is named through its full package.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindScanController(com.nordanex.thor.screens.v2.scan.ScanComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLocationsListController(LocationsListComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLocationController(LocationComponent.Builder builder);

    // Favourites screen entry, bound to FavouriteComponent's Builder with the same two annotations
    // as the rest.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindFavouritesController(FavouriteComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleBrandsController(VehicleBrandsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleEditController(VehicleEditComponent.Builder builder);

    // The tickets, add-ticket and ticket-details screens each have their own entry, so each gets
    // its own child graph when injected.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindTicketsController(TicketsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAddTicketController(AddTicketComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindTicketDetailsController(TicketDetailsComponent.Builder builder);

    // The add-card screen's factory; the cards list and card details screens are bound separately
    // further down.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAddCardController(AddCardComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLanguageController(LanguageComponent.Builder builder);

    // Start charging and stop charging have distinct components and distinct entries; neither
    // reuses the other's factory.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindStartChargingController(StartChargingComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindStopChargingController(StopChargingComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsController(PastSessionsComponent.Builder builder);

    // Root screen for past sessions; the list and details screens around it are bound separately.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsRootController(PastSessionsRootComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionDetailsController(PastSessionDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCouponListController(CouponListComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCouponDetailsController(CouponDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindWebViewController(WebViewComponent.Builder builder);

    // Entry for ImageViewerComponent; the method name appears only here and has no effect on
    // lookup.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindImageControlled(ImageViewerComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAboutController(AboutComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindInvoicesController(InvoicesComponent.Builder builder);

    // The registration screen and the registration selection screen below are separate components
    // with separate map entries.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationController(RegistrationComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPasswordResetController(PasswordResetComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPasswordChangeController(PasswordChangeComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPricingController(PricingComponent.Builder builder);

    // The create, list and details booking screens follow in order, each with its own Builder.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCreateBookingController(CreateBookingComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBookingsListController(BookingsListComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBookingDetailsController(BookingDetailsComponent.Builder builder);

    // InitComponent's factory sits in the same map as every other screen, and nothing in this
    // module sets an order among the entries.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindInitController(InitComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationSelectionController(RegistrationSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPoiDetailsController(PoiDetailsComponent.Builder builder);

    // The bottom navigation screen, listed with the v2 components at the end of the subcomponents
    // block.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBottomNavController(BottomNavComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindScanPagerController(ScanPagerComponent.Builder builder);

    // The scanner form and the scan pager each keep their own binding, separate from both scan
    // screens.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindScannerFormController(ScannerFormComponent.Builder builder);

    // Factory for PayuRussiaComponent; it needs the component listed in the subcomponents block to
    // resolve.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPayuRussiaController(PayuRussiaComponent.Builder builder);

    // The settings selection, notifications, privacy policy and terms screens are bound one after
    // another, one entry each.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsSelectionController(SettingsSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsNotificationsController(SettingsNotificationsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsPrivacyPolicyController(SettingsPrivacyPolicyComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindTermsAndConditionsController(TermsAndConditionsComponent.Builder builder);

    // The RFID, RFID activation and RFID edit screens each bind their own Builder; the edit entry
    // comes further down.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDController(RFIDComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDActivateController(RFIDActivateComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSimpleMenuController(SimpleMenuComponent.Builder builder);

    // The RFID edit screen, bound with the same @Binds and @IntoMap pattern as the two RFID
    // screens above.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRfidEditController(RFIDEditComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindChargingLimitsController(ChargingLimitsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCardsListController(CardsListComponent.Builder builder);

    // Binds the payment card details Builder, next to the cards list entry above it.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindsPaymentCardDetailsController(PaymentCardDetailsComponent.Builder builder);

    // The support root and support welcome screens are bound separately from the ticket screens
    // bound earlier.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSupportRootController(SupportRootComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSupportWelcomeController(SupportWelcomeComponent.Builder builder);

    // The last entry, for the message screen. A new screen goes after it with the same two
    // annotations, and its component must also be added to the subcomponents list.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindMessageController(MessageComponent.Builder builder);

}
