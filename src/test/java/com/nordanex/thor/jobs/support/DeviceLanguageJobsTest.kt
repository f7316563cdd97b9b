package com.nordanex.thor.jobs.support

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On a device set to German, which the instance has no texts of, the app shows the instance's default language,
 * English, on a later start as on the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+de-rDE")
class DeviceLanguageJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun aDeviceInALanguageTheInstanceLacksShowsTheDefaultLanguageOnALaterStart() {
        val device = Device.start()
        try {
            assertTrue(device.screen(), device.idleUntil(20_000) { device.tap("btn_skip"); device.top is BottomNavController })
            device.restart()
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Please log in") })
            assertTrue(device.screen(), device.idleUntil { device.shows("Log in") || device.shows("Prijava") } && !device.shows("Prijava"))
        } finally {
            device.stop()
        }
    }
}
