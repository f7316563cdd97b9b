package com.nordanex.thor.jobs.support

import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.database.prefs.PreferenceUtils
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.HostApplication
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild

/**
 * A later start of the app on a device that looks rooted (a build signed with test keys): what an earlier start
 * stored is there before the app starts, so the app warns, and after OK goes on to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = ReturningUserJobsTest.ReturningUserApplication::class)
class ReturningUserJobsTest {
    /** The host's app on a device where an earlier release initialised the app and showed onboarding. */
    class ReturningUserApplication : HostApplication() {
        override fun onCreate() {
            BootstrapPreferences(PreferenceUtils.defaultPrefs(this)).apply {
                updateInitializedVersionCode(329) // with the current 330 an empty database would never initialise
                wasOnboardingShown = true
            }
            super.onCreate()
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun aLaterStartOnARootedDeviceWarnsAndGoesOnToHome() {
        ShadowBuild.setTags("test-keys")
        val device = Device.start()
        try {
            assertTrue(device.idleUntil { device.shows("This device may be rooted. Your data may not be safe.") })
            device.tap("OK")
            assertTrue(device.idleUntil { device.top is BottomNavController && !device.shows("may be rooted") })
        } finally {
            device.stop()
        }
    }
}
