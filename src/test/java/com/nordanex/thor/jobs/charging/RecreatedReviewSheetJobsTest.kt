package com.nordanex.thor.jobs.charging

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.charging.stop.StopChargingController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The stopped charge's review sheet while the activity is recreated (the device is turned); a class of its own, so
 * that the recreated activity's process is not the one that the charging jobs run in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecreatedReviewSheetJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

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
            ReflectionHelpers.getField<ActivityController<*>>(device, "controller").recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.top is StopChargingController && device.shows("21.3 kWh") && !device.shows("Please rate it")
            })
        } finally {
            device.stop()
        }
    }
}
