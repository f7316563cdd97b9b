package com.nordanex.thor.jobs.profile

import android.os.Bundle
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.go
import com.nordanex.thor.host.signIn
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Sheets, dialogs and screens shown while the activity is recreated (the device is turned, or the app's process is
 * restored); a class of its own, so that the recreated activity's process is not the one that later jobs run in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecreatedSheetJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /**
     * The partner link's offer to link accounts is open when the activity is recreated: the recreated offer, whose
     * buttons' work is gone, closes over the account menu.
     */
    @Test
    fun theLinkOfferOpenWhileTheActivityIsRecreatedCloses() {
        val device = Device.start()
        try {
            device.signIn()
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Log out") })
            device.tap("custom_menu_link")
            assertTrue(device.screen(), device.idleUntil { device.shows("To open this page, link your account") })
            device.recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is BottomNavController && device.shows("Log out") && !device.shows("To open this page")
            })
        } finally {
            device.stop()
        }
    }

    /**
     * The notification message screen is open when the system ends the app's process and the user comes back: the
     * activity made again from its saved state shows the message's title and text again.
     */
    @Test
    fun theMessageShownWhenTheProcessIsRestoredKeepsItsTitleAndText() {
        val device = Device.start()
        try {
            device.go("goToNotificationMessage", "Planned works", "Zagreb Arena is closed on Monday.")
            assertTrue(device.screen(), device.idleUntil { device.top is MessageController && device.shows("Planned works") })
            val saved = Bundle()
            ReflectionHelpers.getField<ActivityController<*>>(device, "controller").saveInstanceState(saved).pause().stop().destroy()
            ReflectionHelpers.setField(device, "controller", Robolectric.buildActivity(MainActivity::class.java).setup(saved))
            assertTrue(device.screen(), device.idleUntil {
                device.top is MessageController && device.shows("Planned works") && device.shows("Zagreb Arena is closed on Monday.")
            })
        } finally {
            device.stop()
        }
    }

    /**
     * The device has no network and the app tells so when the activity is recreated: the recreated dialog, whose
     * retry is gone, closes, and the recreated activity tells of the lost network again.
     */
    @Test
    fun theNoNetworkDialogShownWhileTheActivityIsRecreatedIsShownAgain() {
        val device = Device.start()
        try {
            device.network(false)
            assertTrue(device.screen(), device.idleUntil { device.shows("No connection") })
            device.recreate()
            assertTrue(device.screen(), device.idleUntil { device.shows("No connection") })
            device.network(true)
            assertTrue(device.screen(), device.idleUntil { !device.shows("No connection") })
        } finally {
            device.stop()
        }
    }

    /**
     * The own card's activation sheet is open when the activity is recreated: the recreated sheet, whose form's
     * work is gone, closes over the activation screen.
     */
    @Test
    fun theCardActivationSheetOpenWhileTheActivityIsRecreatedCloses() =
        recreateOverTheCardActivationSheet("rb_activate_first_party", "btn_rfid_add_card")

    /**
     * Another provider's card's activation sheet is open when the activity is recreated: the recreated sheet, whose
     * form's work is gone, closes over the activation screen.
     */
    @Test
    fun theOtherProvidersCardSheetOpenWhileTheActivityIsRecreatedCloses() =
        recreateOverTheCardActivationSheet("rb_activate_third_party", "tiet_rfid_connector_id")

    /**
     * The review sheet is open over a stopped session's summary, as a stop that the backend asks to rate opens it,
     * when the activity is recreated: the recreated sheet closes over the summary.
     */
    @Test
    fun theReviewSheetOpenWhileTheActivityIsRecreatedCloses() {
        val device = Device.start()
        try {
            device.signIn()
            device.navigateTo(StopChargingController.newInstance(902, true))
            assertTrue(device.screen(), device.idleUntil { device.shows("Do you like the app? Please rate it.") })
            device.recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is StopChargingController && device.shows("21.3 kWh") && !device.shows("Please rate it")
            })
        } finally {
            device.stop()
        }
    }

    /**
     * Marko's coupon, swiped to delete, asks to confirm when the activity is recreated: the recreated question, whose
     * buttons' work is gone, closes over the coupons.
     */
    @Test
    fun theCouponDeleteQuestionOpenWhileTheActivityIsRecreatedCloses() {
        val device = Device.start()
        try {
            device.signIn("marko.kovac@example.com", "Elektro#123")
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Payment") })
            assertTrue(device.screen(), device.idleUntil { device.tap("my_wallet"); device.shows("Coupons") })
            assertTrue(device.screen(), device.idleUntil { device.tap("Coupons"); device.shows("Welcome discount") })
            device.swipe("Welcome discount", "left")
            assertTrue(device.screen(), device.idleUntil { device.shows("Do you want to delete this coupon?") })
            device.recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is CouponListController && device.shows("Coupons") && !device.shows("delete this coupon")
            })
        } finally {
            device.stop()
        }
    }

    /** Opens the activation sheet that [provider]'s radio button chooses (it shows [field]), recreates the activity, and sees the sheet closed. */
    private fun recreateOverTheCardActivationSheet(provider: String, field: String) {
        val device = Device.start()
        try {
            device.signIn()
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Log out") })
            device.tap("rfid_cards")
            assertTrue(device.screen(), device.idleUntil { device.tap("Add RFID").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.tap(provider).startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.screen().contains(field) })
            device.recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is RFIDActivateController && device.screen().contains(provider)
            })
        } finally {
            device.stop()
        }
    }
}
