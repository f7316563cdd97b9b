package com.nordanex.thor.jobs.profile

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account menu's jobs, run from the app's start as a user taps them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /** A new user picks Croatian: the menu is shown again in the translations the sync stored. */
    @Test
    fun languageSwitchesTheMenuToSyncedTranslations() {
        val device = Device.start()
        try {
            assertTrue(device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController })
            device.idleUntil { device.tap("nav_account"); device.shows("Language") }
            device.tap("language")
            assertTrue(device.screen(), device.idleUntil { device.top is LanguageController && device.shows("Hrvatski") })
            device.tap("Hrvatski")
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Prijava") })
        } finally {
            device.stop()
        }
    }

    private fun openAccount(device: Device) {
        device.signIn("ana.horvat@example.com", "Punjenje2025!")
        assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Ana") })
    }

    /** The menu opens the user's default vehicle, its AC power shown in kW from 16 A on 3 phases. */
    @Test
    fun defaultVehicleIsShown() {
        val device = Device.start()
        try {
            openAccount(device)
            device.tap("my_vehicle")
            assertTrue(device.screen(), device.idleUntil { device.top is VehicleEditController && device.shows("Volkswagen, ID.3") })
            assertTrue(device.screen(), device.shows("11.0"))
        } finally {
            device.stop()
        }
    }

    /** A card from the stock is activated as the user's own, and a card of another provider on a connector. */
    @Test
    fun rfidCardsAreActivated() {
        val device = Device.start()
        try {
            openAccount(device)
            device.tap("rfid_cards")
            assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("Add RFID") })
            device.tap("Add RFID")
            assertTrue(device.screen(), device.idleUntil { device.tap("rb_activate_first_party").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.type("tiet_rfid_card_number", "EL-000200").startsWith("typed") })
            device.tap("btn_rfid_add_card")
            assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("The RFID card is activated") })
            device.back()
            device.tap("Add RFID")
            assertTrue(device.screen(), device.idleUntil { device.tap("rb_activate_third_party").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.type("tiet_rfid_connector_id", "ZG001-ZG001A-1-1").startsWith("typed") })
            device.type("tiet_rfid_card_number", "04AB12CD34")
            device.type("tiet_rfid_issuer_name", "Petrol")
            device.tap("btn_rfid_add_card")
            assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("The RFID card is activated") })
        } finally {
            device.stop()
        }
    }
}
