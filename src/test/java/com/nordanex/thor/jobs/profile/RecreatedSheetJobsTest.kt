package com.nordanex.thor.jobs.profile

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The account menu's sheet while the activity is recreated (the device is turned); a class of its own, so that the
 * recreated activity's process is not the one that later jobs run in.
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
}
