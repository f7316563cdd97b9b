package com.nordanex.thor.jobs.auth

import android.app.Activity
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in through an outside account; the instance data enables Google, whose services are absent here. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FederationJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun aCancelledGoogleSignInLeavesTheLoginForm() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            assertTrue(device.screen(), device.idleUntil {
                if (device.top is BottomNavController) device.tap("nav_scan")
                (device.top as? LoginController)?.isAttached == true && device.shows("Log in with Google")
            })
            device.tap("btn_google")
            // Google's sign-in screen, left without an account
            val started = shadowOf(device.activity).nextStartedActivityForResult
            assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                started.intent.component?.className)
            shadowOf(device.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            device.idle(500)
            assertTrue(device.screen(), device.top is LoginController && device.shows("Log in with Google"))
        } finally {
            device.stop()
        }
    }
}
