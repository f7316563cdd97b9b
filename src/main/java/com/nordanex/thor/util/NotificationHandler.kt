/*
 * Routes a tapped notification to a screen chosen by the "MessageType" string in its Bundle.
 * handleNotificationClick first refreshes charging sessions and payment data. It then maps the
 * type through NotificationTypes.fromValue and either navigates through ScreenNavigator with an id
 * parsed from the Bundle, or passes the title, the body and a coupon flag to
 * ActivityViewModel.onNotification. Reservation notifications load bookings asynchronously and
 * navigate on the main thread.
 */
package com.nordanex.thor.util

import android.os.Bundle
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.model.enums.NotificationTypes.*
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class NotificationHandler @Inject constructor(
    private var onlineDataService: OnlineDataService,
    private var activityViewModel: ActivityViewModel,
    private var paymentRepository: PaymentRepository,
    private val privateRepository: DuskyPrivateRepository,
    private var screenNavigator: ScreenNavigator
) {

    fun handleNotificationClick(bundle: Bundle) {
        // The refresh runs without being awaited: errors are only logged, and routing below goes
        // ahead at once.
        onlineDataService.refreshChargingSessions { Timber.i("On Logout") }.subscribe({}, Timber::e)

        paymentRepository.checkPeriodicData()
        // A missing MessageType skips routing entirely. Types without a branch here fall to else
        // and are only logged.
        bundle.getString("MessageType")?.let {
            when (NotificationTypes.fromValue(it)) {
                CURRENT_CHARGING_VEHICLE_FULL -> {
                    screenNavigator.goToCurrentCharging()
                }
                USER_PAYMENT_ACCOUNT_EMPTY -> {
                    screenNavigator.goToPaymentDashboard()
                }
                INVOICE_DOCUMENT_READY -> {
                    // Passes the fixed value 1; no id is read from the Bundle.
                    screenNavigator.goToPastSessionsInvoice(1)
                }
                CHARGING_SESSION_ENDED -> {
                    handleSessionEndedNotification(bundle)
                }
                CHARGING_SESSION_ENDED_FAULT -> {
                    handleSessionEndedFaultNotification(bundle)
                }
                CHARGING_SESSION_STARTED -> {
                    handleSessionStartedNotification()
                }
                SUPPORT_OPERATOR_RESPONDED -> {
                    handleOperatorRespondedNotification(bundle)
                }
                RESERVATION_APPROACHING -> {
                    handleReservationApproachingNotification(bundle)
                }
                USER_PAYMENT_BLOCKED -> {
                    screenNavigator.goToInvoices()
                }
                TECHNICAL,
                USER_PAYMENT_UNBLOCKED,
                MARKETING -> {
                    handleForegroundNotification(bundle)
                }
                NEW_COUPONS_TESTING,
                NEW_COUPONS -> {
                    handleForegroundNotification(bundle, true)
                }
                else -> {
                    Timber.e("Notification type not implemented")
                }
            }
        }
    }

    private fun handleSessionEndedNotification(bundle: Bundle) {
        // A missing key or a null value skips navigation. A non-numeric id makes toLong throw
        // NumberFormatException out of handleNotificationClick.
        if (bundle.containsKey("ChargingSessionId"))
            bundle.getString("ChargingSessionId")?.let {
                screenNavigator.goToStopCharging(it.toLong())
            }
    }

    private fun handleSessionEndedFaultNotification(bundle: Bundle) {
        // Handled the same way as a normal ending, opening the same stop-charging screen.
        if (bundle.containsKey("ChargingSessionId"))
            bundle.getString("ChargingSessionId")?.let {
                screenNavigator.goToStopCharging(it.toLong())
            }
    }

    private fun handleSessionStartedNotification() {
        screenNavigator.goToCurrentCharging()

    }

    private fun handleReservationApproachingNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingReservationId")) {
            // The id is parsed inside map, so a non-numeric value reaches Timber::e as an error
            // instead of throwing to the caller.
            privateRepository.getBookings(false)
                .map {
                    val reservationId = bundle.getString("ChargingReservationId")?.toLong()
                    it.filter {
                        it.id == reservationId
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // No match means no navigation; if several bookings match, only the first
                    // opens.
                    if (it.isNotEmpty()) {
                        screenNavigator.goToBookingDetails(it.first())
                    }
                }, Timber::e)
        }

    }

    private fun handleOperatorRespondedNotification(bundle: Bundle) {
        // A missing or null TicketId skips navigation.
        if (bundle.containsKey("TicketId"))
            bundle.getString("TicketId")?.let {
                screenNavigator.goToSupportTicketDetails(it.toLong())
            }

    }

    /**
     * The title falls back from the NotificationData key to "gcm.n.title", then to an empty
     * string. The body prefers rich content, then plain body, then "gcm.n.body". The coupon flag
     * is true only for the two coupon types.
     */
    private fun handleForegroundNotification(bundle: Bundle, couponNotification: Boolean = false) {
        activityViewModel.onNotification().accept(
            Triple(
                bundle.getString(NotificationData.TITLE.key)
                    ?: bundle.getString("gcm.n.title") ?: "",
                bundle.getString(NotificationData.RICH_CONTENT.key)
                    ?: bundle.getString(NotificationData.BODY.key)
                    ?: bundle.getString("gcm.n.body") ?: "", couponNotification
            )
        )
    }

}
