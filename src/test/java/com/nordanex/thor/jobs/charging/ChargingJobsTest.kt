package com.nordanex.thor.jobs.charging

import android.Manifest
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.start.StartChargingController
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
 * stopped with its cost; and the past sessions the stand-in lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargingJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun unknownTypedCodeIsRefusedAndScannedConnectorStartsCharging() {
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
            assertTrue(device.screen(), device.shows("Limit energy") && device.shows("Limit time"))
            device.tap("btn_continue")
            // Shown once the stand-in has accepted the remote start.
            assertTrue(device.screen(), device.idleUntil(20_000) {
                device.top is StartChargingController && device.shows("Make sure your vehicle is plugged in")
            })
            // The session shows up with the next online-data poll; stopping it ends on its cost.
            assertTrue(device.screen(), device.idleUntil(45_000) {
                device.top is CurrentChargingV3Controller && device.shows("kWh")
            })
            device.tap("btn_stop_charging")
            device.idle(500)
            device.tap("btn_positive")
            assertTrue(device.screen(), device.idleUntil { device.shows("Do you like the app? Please rate it.") })
            device.tap("btn_negative")
            assertTrue(device.screen(), device.idleUntil { device.shows("Total cost") && device.shows("EUR") })
        } finally {
            device.stop()
        }
    }

    @Test
    fun pastSessionsListTheEndedSessionsWithTheNewestExpanded() {
        val device = Device.start()
        try {
            device.signIn()
            device.tap("nav_account")
            assertTrue(device.screen(), device.idleUntil { device.tap("past_sessions").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil {
                device.shows("Zagreb Arena, 20/02/2025") && device.shows("21.3 kWh") && device.shows("10.44 €")
                    && device.shows("Zagreb Vukovarska, 03/02/2025")
            })
        } finally {
            device.stop()
        }
    }
}
