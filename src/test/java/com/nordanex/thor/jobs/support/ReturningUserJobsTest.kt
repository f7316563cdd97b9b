/*
 * A single Robolectric test signs in, restarts the app and waits on the screen after each step.
 * The companion setup runs once before it. The device is stopped in finally, so a failed assertion
 * still releases it.
 */
package com.nordanex.thor.jobs.support

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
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
 * A later start of the app on a device that looks rooted (a build signed with test keys): the signed-in user closes
 * the app and opens it again; the app warns, and after OK goes on to the home screen, the user still signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReturningUserJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun aLaterStartOnARootedDeviceWarnsAndGoesOnToHomeStillSignedIn() {
        // Set before Device.start, so the tags are already in place when the app first starts and
        // when it restarts.
        ShadowBuild.setTags("test-keys")
        val device = Device.start()
        try {
            device.signIn()
            device.restart()
            assertTrue(device.idleUntil { device.shows("This device may be rooted. Your data may not be safe.") })
            device.tap("OK")
            assertTrue(device.idleUntil { device.top is BottomNavController && !device.shows("may be rooted") })
            // The tap is part of the condition, so it runs again on every check that idleUntil
            // makes until the account screen shows both texts.
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Welcome") && device.shows("Ana") })
        } finally {
            device.stop()
        }
    }
}
