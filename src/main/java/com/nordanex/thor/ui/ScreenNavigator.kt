/*
 * Declares every screen move the app makes, so presenters and controllers depend on this contract
 * rather than on the router. Most methods take exactly the data the target screen needs, such as
 * an id, a model object or an init object. Nullable listener parameters let a caller open a screen
 * without waiting for its result. Overloads of goToLogin, popUntil, goToPaymentCards and
 * goToStopCharging differ only in what they pass on, so a caller picks the overload that matches
 * the data it has.
 */
package com.nordanex.thor.ui

import android.net.Uri
import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject

/**
 * Navigation between the app's screens; DefaultScreenNavigator implements it on the activity's
 * router.
 */
interface ScreenNavigator {

    /**
     * Callers may ignore the Boolean result, as the vehicle brands toolbar does.
     */
    fun pop(): Boolean

    /**
     * Takes a class, not an instance, and the signature allows a null class; the overload below
     * also passes a Bundle named result.
     */
    fun popUntil(controller: Class<*>?): Boolean

    fun popUntil(controller: Class<*>?, result: Bundle): Boolean

    /**
     * The three goToLogin overloads differ in what they pass on: an optional email, nothing at
     * all, or a code and a state with a flag for linking only.
     */
    fun goToLogin(navigationResolver: NavigationResolver, email: String?)

    fun goToLogin(navigationResolver: NavigationResolver)

    /**
     * The validation code and the email are both required here, unlike the optional email of the
     * first goToLogin.
     */
    fun goToLoginAndConfirmAccount(navigationResolver: NavigationResolver, validationCode: String, email: String)

    fun goToLogin(navigationResolver: NavigationResolver, code: String, state: String, fedLinkingOnly: Boolean)

    fun goToJwtLogin(resolver: NavigationResolver)

    fun goToLinkWithJwtLogin(resolver: NavigationResolver)

    fun goToRegistration(formTypeId: Int, keycloakData: KeycloakData)

    /**
     * All four values may be null, and since they are adjacent Strings they can be swapped without
     * a compile error, so pass them by name from Kotlin.
     */
    fun goToRegistrationSelect(keycloak: String?, name: String?, surname: String?, email: String?)

    /**
     * Takes the same four nullable Strings as goToRegistrationSelect, plus the autoLogin flag.
     */
    fun goToRegistrationFederation(keycloakId: String?, name: String?, surname: String?, email: String?, autoLogin: Boolean)

    fun goToProfile()

    fun goToSettings()

    fun goToConsentsAndNotificationsSettings()

    fun goToPrivacyPolicy()

    fun goToTermsAndConditions()

    fun goToPlacesSearch()

    fun goToFilters()

    /**
     * The callback may be null.
     */
    fun goToScanPager(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?)

    fun goToLocation(obj: LocationChargerProperties)

    fun goToSupport(initObj: SupportRootInitObj)

    /**
     * Takes longitude before latitude; both are Double, so swapped arguments still compile.
     */
    fun goToGoogleNavigation(longitude: Double, latitude: Double)

    fun goToPoiDetails(poi: Poi)

    fun goToVehicles()

    /**
     * The listener may be null.
     */
    fun goToWalletDeposit(dashboardStatus: WalletDepositController.WalletDepositStatus, listener: WalletDepositController.WalletDepositListener?)

    fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus)

    fun goToAddCreditCard()

    fun goToPaymentDashboard()

    fun goToPaymentCards()

    /**
     * The three goToPaymentCards overloads take nothing, a mode with an optional selection
     * listener, or a mode with an Int invoice id.
     */
    fun goToPaymentCards(cardListMode: CardsListController.CardListMode, cardSelectedListener: CardSelectedListener?)

    fun goToPaymentCards(cardListMode: CardsListController.CardListMode, invoiceId: Int)

    fun goToPaymentCardDetails(paymentCard: PaymentCard)

    /**
     * The body may be null; the add-ticket graph binds whatever body it finds in the controller
     * arguments.
     */
    fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?)

    fun goToSupportTicketDetails(ticketId: Long)

    /**
     * Takes the user's vehicle id and then a brand id, both Long, so swapped arguments still
     * compile.
     */
    fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long)

    fun goToLanguages()

    fun goToPasswordChange(code: String, email: String)

    fun goToStartCharging(data: StartChargingDataObj)

    fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject)

    fun goToCurrentCharging()

    fun goToHelp(showAsOnboarding: Boolean)

    fun goToExternalMenuLinkClick()

    fun goToPastSessions()

    /**
     * The invoice id is a Long here but an Int in goToPaymentCards, so one value cannot be passed
     * to both without conversion.
     */
    fun goToPastSessionsInvoice(invoiceId: Long)

    /**
     * The connectorId and the listener may both be null.
     */
    fun goToCouponsList(mode: CouponListController.Mode, connectorId: Long?, listener: CouponListController.CouponSelectionListener?)

    fun goToCouponDetails(coupon: Coupon)

    fun goToWebView(initObj: WebViewInitObject)

    fun goToAbout()

    fun goToNotificationMessage(title: String, message: String)

    fun goToInvoices()

    fun goToStopCharging(sessionId: Long)

    /**
     * Unlike the one-argument form, this form also takes the showAppReview flag.
     */
    fun goToStopCharging(sessionId: Long, showAppReview: Boolean)

    fun goToSimpleMenu()

    fun goToOldHomeScreen(tab: HomeOpenTab)

    fun goToFavourites()

    fun goToLocationsListControllers(onHomeScreen: Boolean)

    fun goToImageViewer(imageUri: String)

    /**
     * Returns a Boolean, as pop does.
     */
    fun popToRoot(): Boolean

    fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements)

    /**
     * The result is nullable, so callers must handle a missing controller.
     */
    fun getController(controller: Class<*>?): Controller?

    fun goToPasswordReset()

    fun goToRfid()

    fun goToRfidActivate()

    fun goToRfidEdit(rfid: RFID)

    /**
     * The listener may be null.
     */
    fun goToCreateBooking(data: CreateBookingData, listener: CreateBookingController.BookingChangedListener?)

    fun goToBookings()

    fun goToBookingDetails(booking: Booking)

    /**
     * The listener may be null.
     */
    fun goToCardcomPayment(uri: Uri, cardcomPaymentListener: CardcomPaymentListener?)

    /**
     * Only the listener is required; the prerequisites and the URL may be null.
     */
    fun goToPayuRussia(dataObject: PaymentPrerequisites?, listener: PayuRussiaResultListener, secureUrl: String?)

    fun goHome()
}
