package com.nordanex.thor.jobs.profile

import android.os.Bundle
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.go
import com.nordanex.thor.host.signIn
import com.nordanex.thor.main.MainActivity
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
            ReflectionHelpers.getField<ActivityController<*>>(device, "controller").recreate()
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
            ReflectionHelpers.getField<ActivityController<*>>(device, "controller").recreate()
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
    fun theCardActivationSheetOpenWhileTheActivityIsRecreatedCloses() {
        val device = Device.start()
        try {
            device.signIn()
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Log out") })
            device.tap("rfid_cards")
            assertTrue(device.screen(), device.idleUntil { device.tap("Add RFID").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.tap("rb_activate_first_party").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.screen().contains("btn_rfid_add_card") })
            ReflectionHelpers.getField<ActivityController<*>>(device, "controller").recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is RFIDActivateController && device.screen().contains("rb_activate_first_party")
            })
        } finally {
            device.stop()
        }
    }

    /**
     * Another provider's card's activation sheet is open when the activity is recreated: the recreated sheet, whose
     * form's work is gone, closes over the activation screen.
     */
    @Test
    fun theOtherProvidersCardSheetOpenWhileTheActivityIsRecreatedCloses() {
        val device = Device.start()
        try {
            device.signIn()
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Log out") })
            device.tap("rfid_cards")
            assertTrue(device.screen(), device.idleUntil { device.tap("Add RFID").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.tap("rb_activate_third_party").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.screen().contains("tiet_rfid_connector_id") })
            ReflectionHelpers.getField<ActivityController<*>>(device, "controller").recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is RFIDActivateController && device.screen().contains("rb_activate_third_party")
            })
        } finally {
            device.stop()
        }
    }
}
