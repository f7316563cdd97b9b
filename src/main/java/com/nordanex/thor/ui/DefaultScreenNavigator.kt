/*
 * Runs screen navigation for one activity by pushing, popping and re-rooting Conductor controllers
 * on a Router taken from the activity in onCreate and released in onDestroy. Most goTo methods
 * build a controller and push it with fade transitions through navigateToController. Others pass
 * through hideBehindLogin, which shows a login screen with a resolver when the user is signed out,
 * or through navigateToWebOrController, which reads instance data before acting. The popUntil
 * field is shared state: goToEditVehicle and navigateToControllerPopCurrent set it so a later
 * pop() unwinds back through the remembered screen. Most methods do nothing while router is null,
 * which is the case before onCreate and after onDestroy.
 */
package com.nordanex.thor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.lifecycle.ActivityLifecycleTask
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.booking.create.CreateBookingNavigationResolver
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.login.AddSupportTicketNavigationResolver
import com.nordanex.thor.screens.login.LimitsNavigationResolver
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.login.PastSessionsNavigationResolver
import com.nordanex.thor.screens.login.PaymentNavigationResolver
import com.nordanex.thor.screens.login.ProfileNavigationResolver
import com.nordanex.thor.screens.login.StartChargingNavigationResolver
import com.nordanex.thor.screens.login.SupportNavigationResolver
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.password_change.PasswordChangeController
import com.nordanex.thor.screens.payment.add_card.AddCardController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanStartChargingNavitaionResolver
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeController
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.nordanex.thor.util.extensions.showGeneralBottomSheet
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Created once per activity scope by injection. It is open so a subclass can override the
 * protected login factories and the internal open hideBehindLogin.
 */
@ActivityScope
open class DefaultScreenNavigator @Inject constructor(
    private val disposableManager: DisposableManager,
    private val authRepository: AuthRepository,
    private val instanceDataRepository: InstanceDataRepository,
    internal val apiPlaceholderReplacer: APIPlaceholderReplacer,
    private val context: Context,
    private val localisationService: LocalisationService,
    private val activity: Activity,
    private val privateRepo: DuskyPrivateRepository

) : ActivityLifecycleTask(), ScreenNavigator {
    /**
     * Set by initWithRouter and cleared in onDestroy. Nearly every method checks it for null
     * first, so navigation requests outside that window are mostly dropped.
     */
    internal var router: Router? = null
    /**
     * Controller instance that the next pop() should unwind to and then pop as well.
     * navigateToControllerPopCurrent sets it only while it is empty, and goToEditVehicle
     * overwrites it. pop() clears it only when that controller is still in the backstack.
     */
    private var popUntil: Controller? = null

    /**
     * The lifecycle callback is the only shown caller of initWithRouter, so the navigator has no
     * router until the activity reaches onCreate.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(activity: AppCompatActivity) {
        // Fails fast with IllegalArgumentException, because only a RouterProvider can supply both
        // the router and the first screen.
        if (activity !is RouterProvider) {
            throw IllegalArgumentException("Activity must be instance of RouterProvider")
        }
        activity.run {
            // Inside run the smart-cast activity is the innermost receiver, so router and
            // initialScreen resolve to the RouterProvider's members, not to this class's nullable
            // field of the same name.
            initWithRouter(router, initialScreen())
        }
    }

    /**
     * Stores the router before anything else, so navigation calls made from here on have a target
     * even on a recreated activity.
     */
    internal fun initWithRouter(router: Router, rootScreen: Controller) {
        this.router = router

        // the activity might be recreated, in which case the router will have a backstack
        if (!router.hasRootController()) {
            val firstScreen = RouterTransaction.with(rootScreen)
            // setRoot runs only on a fresh router. On recreation the restored backstack is kept
            // and rootScreen is discarded unused.
            router.setRoot(firstScreen)
        }
    }

    /**
     * Returns false without popping when there is no router, the backstack is empty, or the top is
     * the bottom menu. Example: for the stack [BottomNav, A, B, C] with popUntil = A, the loop
     * pops C and B, stops at A, and then handleBack pops A, leaving [BottomNav].
     */
    override fun pop(): Boolean {
        if (router != null && router!!.backstackSize > 0 && router!!.backstack.last()
                .controller() !is BottomNavController
        ) {
            if (popUntil != null) {
                // Matching uses == on controller instances, unlike the popUntil(Class) overloads,
                // which compare exact classes. If the remembered controller is gone, popUntil
                // stays set and only the top entry is popped.
                val foundPopUntil = router!!.backstack.firstOrNull { it.controller() == popUntil }
                if (foundPopUntil != null) {
                    // Stops at the remembered controller or at the last remaining entry; the final
                    // handleBack below then pops the remembered controller itself as well.
                    while (router!!.backstack.last().controller() != popUntil && router!!.backstackSize > 1) {
                        router!!.handleBack()
                    }
                    // Clears the field only after a successful unwind, so pops that follow act on
                    // a single screen again.
                    popUntil = null
                }
            }

            // A screen's own back may already have unwound to the bottom menu root, which stays.
            return router!!.backstack.last().controller() is BottomNavController || router!!.handleBack()
        }
        // False means nothing was popped here, including the case where the bottom menu is on top.
        return false
    }

    /**
     * Unwinds to the topmost entry whose exact runtime class equals controller, then pops that
     * entry too through the final handleBack. Subclasses do not match. Example: [BottomNav, List,
     * Detail, Edit] with List's class pops Edit, then Detail, then List.
     */
    override fun popUntil(controller: Class<*>?): Boolean {
        if (router != null && router!!.backstackSize > 0 && router!!.backstack.last()
                .controller() !is BottomNavController
        ) {

            // With a null class, or a class that is not in the backstack, the loop is skipped and
            // only the top entry is popped.
            if (controller != null) {
                val foundPopUntil = router!!.backstack.firstOrNull { it.controller().javaClass == controller }
                if (foundPopUntil != null) {
                    // Besides the class check, the loop keeps at least one entry. The backstack is
                    // never emptied here before the final handleBack.
                    while (router!!.backstack.last().controller().javaClass != controller && router!!.backstackSize > 1) {
                        router!!.handleBack()
                    }
                }
            }

            return router!!.handleBack()
        }
        return false
    }

    /**
     * Passes result to the entry directly under the top, then unwinds until the target class is on
     * top and leaves it there. Unlike the other overload, this one has no final pop.
     */
    override fun popUntil(controller: Class<*>?, result: Bundle): Boolean {

        if (router != null && router!!.backstackSize > 0 && router!!.backstack.last()
                .controller() !is BottomNavController
        ) {

            // Assumes at least two entries. With one entry, dropLast(1) is empty and last() throws
            // NoSuchElementException.
            val previousController = router!!.backstack.dropLast(1).last().controller()

            // Only the immediate predecessor can receive the result. Example: in [Home, List,
            // Detail] with List's class, List gets bundleArguments and Detail is then popped. If
            // the target sits deeper, the unwind still happens, but no result is passed.
            if (previousController.javaClass == controller) {
                // Each of the two base controller types gets the same Bundle. Any other controller
                // type receives nothing.
                if (previousController is BaseBindingController<*>) {
                    previousController.bundleArguments = result
                }else if (previousController is BaseComposeController) {
                    previousController.bundleArguments = result
                }

            }

            if (controller != null) {
                val foundPopUntil = router!!.backstack.firstOrNull { it.controller().javaClass == controller }
                if (foundPopUntil != null) {
                    while (router!!.backstack.last().controller().javaClass != controller && router!!.backstackSize > 1) {
                        router!!.handleBack()
                    }
                }
            }

            // Returns true whenever the guard passes, even if controller was null or absent and
            // nothing moved.
            return true
        }
        return false
    }

    override fun goToLogin(navigationResolver: NavigationResolver, email: String?) {
        navigateToController(getLoginController(navigationResolver, email))
    }

    /**
     * Resolves to the single-parameter getLoginController, which passes a null email.
     */
    override fun goToLogin(navigationResolver: NavigationResolver) {
        navigateToController(getLoginController(navigationResolver))
    }

    /**
     * Builds LoginController directly, so overriding the protected factories does not affect this
     * path.
     */
    override fun goToLoginAndConfirmAccount(navigationResolver: NavigationResolver, validationCode: String, email: String) {
        navigateToController(LoginController.newInstance(navigationResolver, validationCode, email))
    }

    /**
     * Forwards code, state and fedLinkingOnly unchanged to the overridable factory.
     */
    override fun goToLogin(navigationResolver: NavigationResolver, code: String, state: String, fedLinkingOnly: Boolean) {
        navigateToController(getLoginController(navigationResolver, code, state, fedLinkingOnly))
    }

    /**
     * Overridable factory for the code and state login variant. The goToLogin overloads and
     * hideBehindLogin obtain their login screens from this family of protected factories.
     */
    protected open fun getLoginController(resolver: NavigationResolver, code: String, state: String, fedLinkingOnly: Boolean = false): Controller =
        LoginController.newInstance(resolver, code, state, fedLinkingOnly)

    /**
     * A null email, the default, produces the same controller as the single-parameter overload.
     */
    protected open fun getLoginController(resolver: NavigationResolver, email: String? = null): Controller =
        LoginController.newInstance(resolver, email)

    /**
     * A call with only a resolver binds here, because Kotlin prefers the candidate that needs no
     * default arguments. A subclass overriding only the overload above does not change these
     * calls.
     */
    protected open fun getLoginController(resolver: NavigationResolver): Controller =
        LoginController.newInstance(resolver, null)

    /**
     * Uses the same factory as hideBehindLogin's custom-only branch, with fedLinkingOnly left
     * false.
     */
    override fun goToJwtLogin(resolver: NavigationResolver) {
        navigateToController(getJwtLoginController(resolver))
    }

    /**
     * Same screen as goToJwtLogin, but with fedLinkingOnly set to true.
     */
    override fun goToLinkWithJwtLogin(resolver: NavigationResolver) {
        navigateToController(getJwtLoginController(resolver, true))
    }

    /**
     * Always passes a null email. The only variation is the fedLinkingOnly flag.
     */
    protected open fun getJwtLoginController(resolver: NavigationResolver, fedLinkingOnly: Boolean = false): Controller =
        LoginController.newInstance(resolver, null, fedLinkingOnly)

    /**
     * The three closure objects fill the controller factory, external-link toggle and link lookup
     * slots of navigateToWebOrController, in that order. With requiresLogin left false, no sign-in
     * is demanded.
     */
    override fun goToRegistration(formTypeId: Int, keycloakData: KeycloakData) {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToRegistrationClosure(formTypeId, keycloakData),
            DefaultScreenNavigatorGoToRegistrationClosure2,
            DefaultScreenNavigatorGoToRegistrationClosure3,
            R.string.registration_title
        )
    }

    /**
     * Same routing as goToRegistration, with the nullable user details captured in the first
     * closure.
     */
    override fun goToRegistrationSelect(
        keycloak: String?,
        name: String?,
        surname: String?,
        email: String?
    ) {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToRegistrationSelectClosure(
                keycloak,
                name,
                surname,
                email
            ),
            DefaultScreenNavigatorGoToRegistrationSelectClosure2,
            DefaultScreenNavigatorGoToRegistrationSelectClosure3,
            R.string.registration_title
        )
    }

    /**
     * Federation variant: autoLogin is handed to the controller factory closure together with the
     * user details.
     */
    override fun goToRegistrationFederation(
        keycloakId: String?,
        name: String?,
        surname: String?,
        email: String?,
        autoLogin: Boolean
    ) {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToRegistrationFederationClosure(
                keycloakId,
                name,
                surname,
                email,
                autoLogin
            ),
            DefaultScreenNavigatorGoToRegistrationFederationClosure2,
            DefaultScreenNavigatorGoToRegistrationFederationClosure3,
            R.string.registration_title
        )
    }

    /**
     * Passes requiresLogin = true and a ProfileNavigationResolver, so navigateToWebOrController
     * receives a resolver for its login path.
     */
    override fun goToProfile() {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToProfileClosure,
            DefaultScreenNavigatorGoToProfileClosure2,
            DefaultScreenNavigatorGoToProfileClosure3,
            R.string.profile_title,
            true,
            ProfileNavigationResolver()
        )
    }

    override fun goToSettings() {
        navigateToController(SettingsSelectionController.newInstance())
    }

    override fun goToConsentsAndNotificationsSettings() {
        navigateToController(SettingsNotificationsController.newInstance())
    }

    override fun goToPrivacyPolicy() {
        navigateToController(SettingsPrivacyPolicyController.newInstance())
    }

    override fun goToTermsAndConditions() {
        navigateToController(TermsAndConditionsController.newInstance())
    }

    override fun goToPlacesSearch() {
        navigateToController(PlaceSearchController.newInstance())
    }

    override fun goToFilters() {
        navigateToController(FiltersController.newInstance())
    }

    /**
     * The scanner pager opens only for a signed-in user. Otherwise hideBehindLogin shows login
     * with a resolver built from the same pager data.
     */
    override fun goToScanPager(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?) {
        hideBehindLogin(DefaultScreenNavigatorGoToScanPagerClosure(scanType, data, callback), ScanStartChargingNavitaionResolver(data))
    }

    /**
     * Pushed directly, with no auth or instance-data check.
     */
    override fun goToLocation(obj: LocationChargerProperties) {
        val controller = LocationController.newInstance(obj)
        navigateToController(controller)
    }

    /**
     * Support is gated behind login. The same initObj feeds both the screen closure and the
     * resolver.
     */
    override fun goToSupport(initObj: SupportRootInitObj) {
        hideBehindLogin(DefaultScreenNavigatorGoToSupportClosure(initObj), SupportNavigationResolver(initObj))
    }

    /**
     * Opens an external map app through an ACTION_VIEW geo URI, not a controller. Latitude is
     * formatted first, although longitude is the first parameter.
     */
    override fun goToGoogleNavigation(longitude: Double, latitude: Double) {
        // Locale.US keeps a dot as the decimal separator, and %f prints six decimals. Example:
        // latitude 52.5 and longitude 13.4 give geo:0,0?q=52.500000,13.400000.
        val gmmIntentUri = Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f", latitude, longitude))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Needs a non-null router attached to an activity. Both !! operators throw otherwise.
        router!!.activity!!.startActivity(mapIntent)
    }

    override fun goToPoiDetails(poi: Poi) {
        val controller = PoiDetailsController.newInstance(poi)
        navigateToController(controller)
    }

    /**
     * Vehicle management uses the web-or-controller path without requiring login.
     */
    override fun goToVehicles() {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToVehiclesClosure,
            DefaultScreenNavigatorGoToVehiclesClosure2,
            DefaultScreenNavigatorGoToVehiclesClosure3,
            R.string.vehicle_title
        )
    }

    /**
     * The listener may be null and is passed through to the deposit controller as-is.
     */
    override fun goToWalletDeposit(dashboardStatus: WalletDepositController.WalletDepositStatus, listener: WalletDepositController.WalletDepositListener?) {
        navigateToController(WalletDepositController.newInstance(dashboardStatus, listener))
    }

    override fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus) {
        navigateToController(WalletSubscriptionsController.newInstance(status))
    }

    override fun goToAddCreditCard() {
        navigateToController(AddCardController.newInstance())
    }

    /**
     * Payment dashboard: login is required, and the PaymentNavigationResolver is given to
     * navigateToWebOrController.
     */
    override fun goToPaymentDashboard() {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToPaymentDashboardClosure,
            DefaultScreenNavigatorGoToPaymentDashboardClosure2,
            DefaultScreenNavigatorGoToPaymentDashboardClosure3,
            R.string.nav_payment,
            true,
            PaymentNavigationResolver()
        )
    }

    override fun goToPaymentCards() {
        navigateToController(CardsListController.newInstance())
    }

    override fun goToPaymentCards(cardListMode: CardsListController.CardListMode, cardSelectedListener: CardSelectedListener?) {
        navigateToController(CardsListController.newInstance(cardListMode, cardSelectedListener))
    }

    /**
     * The card selection listener is null in this overload, and the invoice id goes to the list
     * controller instead.
     */
    override fun goToPaymentCards(cardListMode: CardsListController.CardListMode, invoiceId: Int) {
        navigateToController(CardsListController.newInstance(cardListMode, null, invoiceId))
    }

    override fun goToPaymentCardDetails(paymentCard: PaymentCard) {
        navigateToController(PaymentCardDetailsController.newInstance(paymentCard))
    }

    /**
     * The holder lets one resolved body be read both by the closure and by the resolver below.
     */
    override fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?) {
        val additionalDataObj = AtomicReference<NavigateToAddTicketBody?>(dataBody)
        // A null dataBody is replaced with a body whose metadata is null, so the resolver always
        // gets a non-null value.
        additionalDataObj.set(additionalDataObj.get() ?: NavigateToAddTicketBody(metadata = null))
        navigateToWebOrController(
            DefaultScreenNavigatorGoToAddSupportTicketClosure(additionalDataObj),
            DefaultScreenNavigatorGoToAddSupportTicketClosure2,
            DefaultScreenNavigatorGoToAddSupportTicketClosure3,
            R.string.nav_support,
            true,
            AddSupportTicketNavigationResolver(additionalDataObj.get()!!)
        )
    }

    /**
     * Pushed directly. ticketId is not validated here.
     */
    override fun goToSupportTicketDetails(ticketId: Long) {
        val controller = TicketDetailsController.newInstance(ticketId)
        navigateToController(controller)
    }

    override fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long) {
        val controller = VehicleEditController.newInstance(userVehicleId, vehicleBrandId)

        // For any id other than -1, the current top is remembered, so the next pop() unwinds back
        // through it. With -1, popUntil keeps its previous value. This line needs a non-null
        // router.
        if (userVehicleId != -1L) {
            popUntil = router!!.backstack.last().controller()
        }

        navigateToController(controller)
    }

    override fun goToLanguages() {
        navigateToController(LanguageController.newInstance())
    }

    /**
     * The argument order is swapped for the factory, which takes email before code.
     */
    override fun goToPasswordChange(code: String, email: String) {
        navigateToController(PasswordChangeController.newInstance(email, code))
    }

    /**
     * Opens start-charging, or login if signed out, then 100 ms later on the main thread removes
     * the lowest ScanController still in the backstack. Nothing happens without a router.
     */
    @SuppressLint("CheckResult")
    override fun goToStartCharging(data: StartChargingDataObj) {
        if (router != null) {
            hideBehindLogin(DefaultScreenNavigatorGoToStartChargingClosure(data), StartChargingNavigationResolver(data))
            // The removal is scheduled independently of hideBehindLogin's auth check, which
            // completes asynchronously. Its subscription is not added to disposableManager.
            Single.just(true).delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val scanTransaction = router?.backstack?.firstOrNull { it.controller() is ScanController }
                    if (scanTransaction != null) {
                        // popController removes that entry from wherever it sits, not only from
                        // the top.
                        router?.popController(scanTransaction.controller())
                    }

                }, DefaultScreenNavigatorGoToStartChargingClosure3)
        }

    }

    /**
     * Reads instance data. If any of the three session limits is enabled, it shows the limits
     * screen behind login and schedules a follow-up after 100 ms. Otherwise it goes straight to
     * start charging.
     */
    @SuppressLint("CheckResult")
    override fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject) {
        instanceDataRepository.getInstanceData()
            .subscribe({
                if (it.limitSessionByTimeEnabled || it.limitSessionBySocEnabled || it.limitSessionByEnergyEnabled) {
                    hideBehindLogin(DefaultScreenNavigatorGoToLimitsClosure1x1(data), LimitsNavigationResolver(data))
                    Single.just(true).delay(100L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DefaultScreenNavigatorGoToLimitsClosure1x2(this), DefaultScreenNavigatorGoToLimitsClosure1x3)
                } else {
                    // With limits off and a null startChargingObj, the call does nothing.
                    data.startChargingObj?.run {
                        goToStartCharging(this)
                    }
                }

            }, DefaultScreenNavigatorGoToLimitsClosure2)
    }

    /**
     * Always pushes the current-charging screen. Limits are shown when instance data reports them
     * enabled, and a load failure is logged and treated as limits off.
     */
    override fun goToCurrentCharging() {
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val controller = CurrentChargingV3Controller.newInstance(CurrentChargingV3Controller.CurrentChargingV3InitData(it.areLimitsEnabled()))
                navigateToController(controller)
            },
                { err ->
                    Timber.e(err)
                    val controller = CurrentChargingV3Controller.newInstance(CurrentChargingV3Controller.CurrentChargingV3InitData(false))
                    navigateToController(controller)
                })
    }

    override fun goToHelp(showAsOnboarding: Boolean) {
        navigateToController(OnboardingController.newInstance(showAsOnboarding))
    }

    /**
     * Combines the user token with the active federation systems. If the configured custom
     * federation system is active, it opens a web link; otherwise it asks the user to link
     * accounts. The subscription is registered with disposableManager.
     */
    override fun goToExternalMenuLinkClick() {
        Single.zip(
            privateRepo.getUserToken(),
            authRepository.getActiveFederationSystems(),
            DefaultScreenNavigatorGoToExternalMenuLinkClickClosure
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The id that counts as active comes from an integer resource, not from the server
                // data.
                val customFederationSystemId = context.resources.getInteger(R.integer.custom_federation_system_id)

                // Icelandic is chosen only when the current language exactly equals the
                // locale_iceland string. Any other language falls back to the English link
                // resource.
                val isIceland = localisationService.getCurrentLanguage() == context.getString(R.string.locale_iceland)
                val url = when (isIceland) {
                    // The first element of the zipped result, the token, is formatted into the
                    // link resource.
                    true -> context.getString(R.string.custom_menu_link_is, it.first)
                    false -> context.getString(R.string.custom_menu_link_en, it.first)
                }

                // Active means at least one returned entry has a federation system whose id equals
                // the configured one. An empty list shows the bottom sheet.
                val active = it.second.any { it1 -> it1.federationSystem.id == customFederationSystemId }
                if (active) {
                    goToWebView(
                        WebViewInitObject(
                            title = null,
                            uri = Uri.parse(url),
                            titleIdRes = R.string.custom_menu_link_1
                        )
                    )
                } else {
                    // The description is formatted with the app name. The positive button's
                    // closure receives this navigator.
                    activity.showGeneralBottomSheet(
                        localisationService,
                        R.string.link_federation_sso_request_title,
                        R.string.link_federation_sso_request_desc,
                        R.string.btn_link_accounts,
                        R.string.cancel_btn,
                        positiveButtonClickListener = DefaultScreenNavigatorGoToExternalMenuLinkClickClosure2x2(this),
                        descriptionFormat = arrayOf(context.getString(R.string.app_name))
                    )
                }
            }, DefaultScreenNavigatorGoToExternalMenuLinkClickClosure3(Timber.Forest))
            .also { disposableManager.add(it) }
    }

    /**
     * Past sessions need login, and the resolver is built from the freshly loaded instance data.
     */
    override fun goToPastSessions() {
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigateToWebOrController(
                    DefaultScreenNavigatorGoToPastSessionsClosure1x1,
                    DefaultScreenNavigatorGoToPastSessionsClosure1x2,
                    DefaultScreenNavigatorGoToPastSessionsClosure1x3,
                    R.string.nav_sessions,
                    true,
                    PastSessionsNavigationResolver(it)
                )
            }, DefaultScreenNavigatorGoToPastSessionsClosure2(Timber.Forest))

    }

    /**
     * Same as goToPastSessions, except invoiceId is captured only by the controller factory
     * closure.
     */
    override fun goToPastSessionsInvoice(invoiceId: Long) {
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigateToWebOrController(
                    DefaultScreenNavigatorGoToPastSessionsInvoiceClosure1x1(invoiceId),
                    DefaultScreenNavigatorGoToPastSessionsInvoiceClosure1x2,
                    DefaultScreenNavigatorGoToPastSessionsInvoiceClosure1x3,
                    R.string.nav_sessions,
                    true,
                    PastSessionsNavigationResolver(it)
                )
            }, DefaultScreenNavigatorGoToPastSessionsInvoiceClosure2(Timber.Forest))

    }

    override fun goToCouponsList(mode: CouponListController.Mode, connectorId: Long?, listener: CouponListController.CouponSelectionListener?) {
        navigateToController(CouponListController.newInstance(mode, connectorId, listener))
    }

    override fun goToCouponDetails(coupon: Coupon) {
        navigateToController(CouponDetailsController.newInstance(coupon))
    }

    override fun goToWebView(initObj: WebViewInitObject) {
        val controller = WebViewController.newInstance(initObj)
        navigateToController(controller)
    }

    override fun goToAbout() {
        navigateToController(AboutController.newInstance())
    }

    override fun goToNotificationMessage(title: String, message: String) {
        navigateToController(MessageController.newInstance(title, message))
    }

    override fun goToInvoices() {
        navigateToController(InvoicesController.newInstance())
    }

    /**
     * Stop charging without an app review prompt, remembering the current screen for the next
     * pop().
     */
    override fun goToStopCharging(sessionId: Long) {
        val controller = StopChargingController.newInstance(sessionId, false)
        navigateToControllerPopCurrent(controller)
    }

    override fun goToStopCharging(sessionId: Long, showAppReview: Boolean) {
        val controller = StopChargingController.newInstance(sessionId, showAppReview)
        navigateToControllerPopCurrent(controller)
    }

    /**
     * Reuses an existing bottom-menu root by popping to it. Otherwise it replaces the whole
     * backstack, including an empty one, with a new BottomNavController root and fade transitions.
     */
    override fun goToSimpleMenu() {
        if (router != null) {
            if (router!!.backstackSize > 0 && router!!.backstack.first().controller() is BottomNavController) {
                popToRoot()
            } else {
                val root = RouterTransaction.with(BottomNavController())
                    .popChangeHandler(FadeChangeHandler())
                    .pushChangeHandler(FadeChangeHandler())

                router!!.setRoot(root)
            }
        }
    }

    /**
     * Always pushes a new HomeController on top. The tab argument is not passed on.
     */
    override fun goToOldHomeScreen(tab: HomeOpenTab) {
        val controller = HomeController()
        navigateToController(controller)
    }

    override fun goToFavourites() {
        val controller = FavouriteController()
        navigateToController(controller)
    }

    /**
     * onHomeScreen goes straight to the constructor, with no newInstance factory.
     */
    override fun goToLocationsListControllers(onHomeScreen: Boolean) {
        val controller = LocationsListController(onHomeScreen)
        navigateToController(controller)
    }

    override fun goToImageViewer(imageUri: String) {
        val controller = ImageViewerController.newInstance(imageUri)
        navigateToController(controller)
    }

    /**
     * False when there is no router or when Router.popToRoot reports that nothing was popped.
     */
    override fun popToRoot(): Boolean {
        if (router != null) {
            if (router!!.popToRoot()) {
                return true
            }
        }

        return false
    }

    override fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements) {
        val controller = PricingController.newInstance(tariffId)
        navigateToController(controller)
    }

    /**
     * Returns the lowest backstack controller whose exact class equals controller. It returns null
     * for a null class, a missing router or no match.
     */
    override fun getController(controller: Class<*>?): Controller? {
        val transaction = router?.backstack
            ?.firstOrNull { it.controller().javaClass == controller }

        return if (controller != null && transaction != null) {
            transaction.controller()
        } else {
            null
        }
    }

    /**
     * Password reset uses the web-or-controller path without requiring login.
     */
    override fun goToPasswordReset() {
        navigateToWebOrController(
            DefaultScreenNavigatorGoToPasswordResetClosure,
            DefaultScreenNavigatorGoToPasswordResetClosure2,
            DefaultScreenNavigatorGoToPasswordResetClosure3,
            R.string.password_reset_title
        )
    }

    override fun goToRfid() {
        val controller = RFIDController.newInstance()
        navigateToController(controller)
    }

    override fun goToRfidActivate() {
        val controller = RFIDActivateController.newInstance()
        navigateToController(controller)
    }

    override fun goToRfidEdit(rfid: RFID) {
        val controller = RFIDEditController.newInstance(rfid)
        navigateToController(controller)
    }

    /**
     * Bookings are gated behind login, with a resolver built from the same data so the flow can
     * continue after sign-in.
     */
    override fun goToCreateBooking(data: CreateBookingData, listener: CreateBookingController.BookingChangedListener?) {
        hideBehindLogin(
            DefaultScreenNavigatorGoToCreateBookingClosure(data, listener),
            CreateBookingNavigationResolver(data)
        )
    }

    override fun goToBookings() {
        val controller = BookingsListController.newInstance()
        navigateToController(controller)
    }

    override fun goToBookingDetails(booking: Booking) {
        val controller = BookingDetailsController.newInstance(booking)
        navigateToController(controller)
    }

    /**
     * Reuses the web view screen and passes only the uri and the payment listener. Both title
     * fields are null.
     */
    override fun goToCardcomPayment(uri: Uri, cardcomPaymentListener: CardcomPaymentListener?) = navigateToController(
        WebViewController.newInstance(
            WebViewInitObject(null, uri, null, cardcomPaymentListener = cardcomPaymentListener)
        )
    )

    /**
     * The prerequisites and the secure URL are wrapped in one data object. Either may be null.
     */
    override fun goToPayuRussia(dataObject: PaymentPrerequisites?, listener: PayuRussiaResultListener, secureUrl: String?) {
        navigateToController(PayuRussiaController.newInstance(PayuRussiaDataObject(dataObject, secureUrl), listener))
    }

    /**
     * Drops the router reference, so pushes after destruction become no-ops through the null-safe
     * calls.
     */
    override fun onDestroy(activity: AppCompatActivity) {
        router = null
    }

    /**
     * Takes the first auth state and treats an error as signed out. On the main thread it pushes
     * the target if signed in. The controller lambda is invoked only in that case, so nothing is
     * built for signed-out users.
     */
    internal open fun hideBehindLogin(controller: () -> Controller, resolver: NavigationResolver) {
        authRepository.isUserAuthenticated()
            .firstOrError()
            .onErrorReturnItem(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    navigateToController(controller())
                } else {
                    // When the custom_login_only resource is true, signed-out users get the JWT
                    // login screen. Otherwise they get the standard login. Both carry the
                    // resolver.
                    if (context.resources.getBoolean(R.bool.custom_login_only)) {
                        navigateToController(getJwtLoginController(resolver))
                    } else {
                        navigateToController(getLoginController(resolver))
                    }
                }
            })
    }

    /**
     * Remembers the current top only if nothing is remembered yet, so the earliest screen wins
     * across chained calls. Example: on screen C, goToStopCharging sets popUntil = C and pushes
     * Stop, and a later pop() removes Stop and then C.
     */
    private fun navigateToControllerPopCurrent(controller: Controller) {
        if (router != null) {
            if (popUntil == null) {
                popUntil = router!!.backstack.last().controller()
            }
            navigateToController(controller)
        }
    }

    /**
     * The shared push primitive. It is silently skipped when router is null and uses fade
     * transitions for both push and pop.
     */
    internal fun navigateToController(controller: Controller) {
        router?.pushController(
            RouterTransaction.with(controller)
                .popChangeHandler(FadeChangeHandler())
                .pushChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Same pattern as goToSimpleMenu, but checks for and installs a HomeController root.
     */
    override fun goHome() {
        if (router != null) {
            if (router!!.backstackSize > 0 && router!!.backstack.first().controller() is HomeController) {
                popToRoot()
            } else {
                val root = RouterTransaction.with(HomeController())
                    .popChangeHandler(FadeChangeHandler())
                    .pushChangeHandler(FadeChangeHandler())

                router!!.setRoot(root)
            }
        }
    }

    /**
     * Loads instance data, then on the main thread passes the factory, the two lookups, the title,
     * the login settings and this navigator to the result closure. requiresLogin defaults to
     * false, and the resolver defaults to null.
     */
    private fun navigateToWebOrController(
        createController: () -> Controller,
        isExternalLinkEnabled: (InstanceData) -> Boolean?,
        extLink: (InstanceData) -> String?,
        titleId: Int,
        requiresLogin: Boolean = false,
        loginNavigationResolver: NavigationResolver? = null
    ) {
        // The subscription is not registered with disposableManager, unlike the one in
        // goToExternalMenuLinkClick.
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DefaultScreenNavigatorNavigateToWebOrControllerClosure(
                    isExternalLinkEnabled,
                    extLink,
                    this,
                    titleId,
                    requiresLogin,
                    loginNavigationResolver,
                    createController
                ),
                DefaultScreenNavigatorNavigateToWebOrControllerClosure2
            )
    }
}
