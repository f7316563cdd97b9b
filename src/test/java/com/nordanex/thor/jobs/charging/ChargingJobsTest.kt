package com.nordanex.thor.jobs.charging

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import com.braintreepayments.api.DropInActivity
import com.nordanex.backend.BackendStandIn
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.go
import com.nordanex.thor.host.result
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.ui.home.BottomNavController
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Charging from the Scan tab as a signed-in user: a typed code the stand-in does not know, then a scanned
 * connector, its limits as the instance data enables them, the remote start the stand-in accepts, the session
 * stopped with its cost and found again in the past sessions, an older one's details with its invoice and dispute; a
 * pay-as-you-go start with a coupon and a pre-authorisation; and a booking made at a location, opened from its
 * reminder, updated, charged now and cancelled from the bookings list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargingJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()

        val TODAY: String = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }

    /** Taps [target] until [screen] is on top, giving each tap a moment to open it. */
    private fun Device.open(target: String, screen: Class<*>) = idleUntil(20_000) {
        tap(target)
        idleUntil(2_000) { screen.isInstance(top) }
    }

    /** The group of the first match of [pattern] in the screen's text dump. */
    private fun Device.shown(pattern: String) = Regex(pattern).find(screen())!!.groupValues[1]

    @Test
    fun unknownTypedCodeIsRefusedAndAScannedConnectorChargesUntilStoppedThenShowsInPastSessionsAndDetails() {
        val device = Device.start()
        try {
            device.signIn()
            // The user allows the camera when the scanner asks for it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            device.tap("nav_scan")
            assertTrue(device.screen(), device.idleUntil { device.shows("Enter the code manually") })
            device.tap("enter_code_manually")
            assertTrue(device.screen(), device.idleUntil { device.type("evse_id", "XX999-9").startsWith("typed") })
            device.tap("confirm")
            assertTrue(device.screen(), device.idleUntil { device.shows("No charger was found for this code") })

            device.scan("https://elen.example/charge?evseid=ZG001A-1")
            assertTrue(device.screen(), device.idleUntil { device.top is ChargingLimitsController })
            assertTrue(device.screen(), device.idleUntil { device.shows("Limit energy") && device.shows("Limit time") })
            // The energy limit switched on and its slider drawn to 35 % of Ana's 58 kWh battery.
            device.tap("tss_limit_energy")
            assertTrue(device.screen(), device.idleUntil { device.set("seek_bar_energy", "35") == "moved seek_bar_energy to 35" })
            assertTrue(device.screen(), device.idleUntil { device.screen().contains("tv_energy_limit_value \"20.3 kWh\"") })
            device.tap("btn_continue")
            // Shown once the stand-in has accepted the remote start.
            assertTrue(device.screen(), device.idleUntil(20_000) {
                device.top is StartChargingController && device.shows("Make sure your vehicle is plugged in")
            })
            // The remote start carries the limit in kWh, as the stand-in reads it.
            assertEquals(20, (device.top as StartChargingController).dataObj.energyLimits?.roundToInt())
            // The session shows up with the next online-data poll; the instance then shows the location's offer, which
            // closes by itself after the instance's AdvertismentTimeout (10 s) and opens the session, which stopped ends on its cost.
            assertTrue(device.screen(), device.idleUntil(45_000) {
                device.shows("While you charge") && device.shows("Coffee while you charge")
            })
            assertTrue(device.screen(), device.idleUntil(20_000) {
                device.top is CurrentChargingV3Controller && device.shows("kWh")
            })
            // Its location page lists the nearby places by name and address, each icon described by its type's title.
            assertTrue(device.screen(), device.idleUntil {
                device.shows("Bistro Vukovarska, Vukovarska ulica 35, Zagreb")
                    && device.top!!.view!!.findViewById<View>(R.id.iv_poi_icon)?.contentDescription == "Restaurants"
            })
            // The home shows the running session as a card that opens it again.
            assertTrue(device.idleUntil { if (device.top !is BottomNavController) device.activity.onBackPressed(); device.idle(300); device.top is BottomNavController })
            assertTrue(device.screen(), device.idleUntil(20_000) { device.shows("Consumed") })
            device.tap("Consumed")
            assertTrue(device.screen(), device.idleUntil { device.top is CurrentChargingV3Controller })
            device.tap("btn_stop_charging")
            assertTrue(device.screen(), device.idleUntil { device.tap("btn_positive").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.shows("Do you like the app? Please rate it.") })
            device.tap("btn_negative")
            assertTrue(device.screen(), device.idleUntil { device.shows("Total cost") && device.shows("EUR") })
            val energy = device.shown("Energy charged\"\ntext tv_value \"([^\"]+)")
            val cost = device.shown("Total cost\"\ntext tv_price \"([0-9.]+) EUR")

            // Back from the summary leads home, where the ended session no longer shows as running.
            device.back()
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Favourites") })
            assertFalse(device.screen(), device.shows("Consumed"))
            device.tap("nav_account")
            assertTrue(device.screen(), device.idleUntil { device.tap("past_sessions").startsWith("tapped") })
            // The new session comes first and expanded, before the older ones the stand-in keeps.
            assertTrue(device.screen(), device.idleUntil {
                device.shows("Zagreb Vukovarska, $TODAY") && device.shows(energy) && device.shows("$cost €")
                    && device.shows("Zagreb Arena, 20/02/2025")
            })

            // A push of a session that ended with a fault opens that session's summary.
            device.push("MessageType=ChargingSessionEndedWithFault ChargingSessionId=902")
            device.tapNotification()
            assertTrue(device.screen(), device.idleUntil { device.top is StopChargingController && device.shows("21.3 kWh") })

            // The older session's details, pushed as the navigator pushes screens: its figures, its invoice saved as a
            // PDF and offered to a viewer, and a dispute that opens a new ticket.
            device.go(PastSessionDetailsController::class.java.name, "902")
            assertTrue(device.screen(), device.idleUntil {
                device.top is PastSessionDetailsController && device.shows("Zagreb Arena") && device.shows("20/02/2025")
                    && device.shows("21.3 kWh") && device.shows("10.44 EUR")
            })
            device.tap("btn_invoice")
            val application = RuntimeEnvironment.getApplication()
            assertTrue(device.idleUntil { shadowOf(application).nextStartedActivity?.action == Intent.ACTION_CHOOSER })
            val pdf = File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "2025-4002.pdf").readText()
            assertTrue(pdf, pdf.startsWith("%PDF") && "Total: 20.43 EUR" in pdf)
            device.tap("btn_dispute")
            assertTrue(device.screen(), device.idleUntil {
                device.top is AddTicketController && device.shows("Charging cannot start")
            })
        } finally {
            device.stop()
        }
    }

    /**
     * Marko pays as he goes: at a scanned connector he picks his coupon, confirms the pre-authorisation the app
     * tells him of and chooses his card in Braintree's Drop-in; refused unpaid, he retries, and the session starts on
     * the paid pre-authorisation.
     */
    @Test
    fun payAsYouGoStartWithACouponThroughThePreauthorisation() {
        val device = Device.start()
        try {
            device.signIn("marko.kovac@example.com", "Elektro#123")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            device.tap("nav_scan")
            assertTrue(device.screen(), device.idleUntil { device.shows("Enter the code manually") })
            device.scan("https://elen.example/charge?evseid=ZG001A-1")
            assertTrue(device.screen(), device.idleUntil { device.top is ChargingLimitsController })
            device.tap("btn_continue")
            assertTrue(device.screen(), device.idleUntil { device.top is CouponListController })
            assertTrue(device.screen(), device.idleUntil { device.tap("Welcome discount").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil {
                device.top is StartChargingController
                    && device.shows("An amount of 20 EUR will be reserved on your card before charging starts.")
            })
            device.tap("btn_confirm")
            assertEquals(DropInActivity::class.java.name, device.startedActivity().component!!.className)
            // Unpaid, the stand-in refuses the pre-authorisation: the start screen tells why and offers a retry.
            device.result("ok nonce=fake-valid-nonce")
            assertTrue(device.screen(), device.idleUntil { device.shows("The payment provider did not authorise the payment") })
            device.tap("Retry")
            assertTrue(device.screen(), device.idleUntil { device.tap("btn_confirm").startsWith("tapped") })
            device.startedActivity()
            // Paid, the pre-authorisation lets the stand-in start the session with his coupon.
            BackendStandIn.setPaymentsPaid(true)
            device.result("ok nonce=fake-valid-nonce")
            assertTrue(device.screen(), device.idleUntil(20_000) { device.shows("Make sure your vehicle is plugged in") })
        } finally {
            BackendStandIn.setPaymentsPaid(false)
            device.stop()
        }
    }

    @Test
    fun bookingMadeAtALocationOpensFromItsReminderIsUpdatedAndCancelledFromTheBookingsList() {
        val device = Device.start()
        try {
            device.signIn()
            assertTrue(device.screen(), device.open("Favourites", FavouriteController::class.java))
            assertTrue(device.screen(), device.open("Zagreb Vukovarska", LocationController::class.java))
            assertTrue(device.screen(), device.open("btn_book", CreateBookingController::class.java))
            // the earliest start (now + the stand-in's 15 minutes' advance + 5) is tomorrow late in the evening
            val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            assertTrue(device.screen(), device.idleUntil { device.shows(TODAY) || device.shows(tomorrow) })
            var from = device.shown("tv_from \\(clickable\\) \"([^\"]+)")
            device.tap("btn_book")
            assertTrue(device.screen(), device.idleUntil { device.shows("The booking was created") })

            // The stand-in's reservation reaches the app with an online-data poll; the reminder push names it.
            val bookings = device.activity.onlineDataService.bookings()
            assertTrue(device.idleUntil(40_000) { bookings.blockingFirst().isNotEmpty() })
            val id = bookings.blockingFirst().single().id
            device.push("Title=Soon MessageType=ReservationIsApproaching ChargingReservationId=$id")
            device.tapNotification()
            assertTrue(device.screen(), device.idleUntil {
                device.top is BookingDetailsController && device.shows(from) && device.shows("ZG001A")
            })
            device.tap("btn_edit")
            assertTrue(device.screen(), device.idleUntil { device.top is CreateBookingController && device.shows("Edit booking") })
            // The start moved an hour on in the time picker (tomorrow's, if that passes midnight), once the screen has
            // loaded the instance data (its earliest start).
            device.idle(1000)
            val pattern = DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm")
            val later = LocalDateTime.parse(from, pattern).plusHours(1)
            device.tap("tv_from")
            val day = if (later.toLocalDate() == LocalDate.now()) "radio_today" else "radio_tomorrow"
            assertTrue(device.screen(), device.idleUntil { device.tap(day).startsWith("tapped") })
            device.set("time_picker", later.format(DateTimeFormatter.ofPattern("HH:mm")))
            device.tap("btn_ok")
            from = later.format(pattern)
            assertTrue(device.screen(), device.idleUntil { device.screen().contains("tv_from (clickable) \"$from\"") })
            device.tap("btn_book")
            assertTrue(device.screen(), device.idleUntil {
                device.top is BookingDetailsController && device.shows("The booking was updated")
            })
            // Edited again, a departure half an hour before the stored start is refused against that start.
            device.tap("btn_edit")
            assertTrue(device.screen(), device.idleUntil { device.top is CreateBookingController && device.shows("Edit booking") })
            device.idle(1000)
            val early = later.minusMinutes(30)
            device.tap("tv_to")
            val toDay = if (early.toLocalDate() == LocalDate.now()) "radio_today" else "radio_tomorrow"
            assertTrue(device.screen(), device.idleUntil { device.tap(toDay).startsWith("tapped") })
            device.set("time_picker", early.format(DateTimeFormatter.ofPattern("HH:mm")))
            device.tap("btn_ok")
            assertTrue(device.screen(), device.idleUntil { device.shows("The departure time must be after the arrival time") })
            assertFalse(device.screen(), device.screen().contains("tv_to (clickable) \"${early.format(pattern)}\""))
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is BookingDetailsController })
            // Charging now goes to the connector's limits; back returns to the booking.
            assertTrue(device.screen(), device.idleUntil { device.tap("btn_start_charging").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.top is ChargingLimitsController })
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is BookingDetailsController })
            // The bookings list, opened as the navigator opens it, holds the booking; cancelled there, it is gone.
            device.activity.screenNavigator.goToBookings()
            assertTrue(device.screen(), device.idleUntil {
                device.top is BookingsListController && device.screen().contains("tv_start \"$from\"")
                    && device.screen().contains("tv_friendly_name \"Zagreb Vukovarska\"")
            })
            device.tap("tv_friendly_name")
            assertTrue(device.screen(), device.idleUntil { device.top is BookingDetailsController && device.shows("ZG001A") })
            device.tap("btn_cancel")
            assertTrue(device.screen(), device.idleUntil {
                device.top is BookingsListController && device.shows("The booking was cancelled")
                    && device.shows("You have no bookings") && !device.shows(from)
            })
        } finally {
            device.stop()
        }
    }
}
