package com.nordanex.thor.jobs.auth

import android.widget.EditText
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Password login from a protected tab: its error paths (empty fields, a wrong password). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /** Taps the Scan tab, which sends a signed-out user to login. */
    private fun Device.openSignIn() = assertTrue(screen(), idleUntil {
        if (top is BottomNavController) tap("nav_scan")
        (top as? LoginController)?.isAttached == true
    })

    private fun Device.logIn(password: String) {
        type("tv_email", "petra.babic@example.com")
        type("tv_password", password)
        idle(600) // the login button takes one tap in 500 ms
        tap("btn_login")
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowTheCodesMessages() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.openSignIn()
            device.tap("btn_login")
            val email = device.activity.findViewById<EditText>(R.id.tv_email)
            assertTrue(device.idleUntil { email.error?.toString() == "Please enter a valid email address" })
            device.logIn("Punjenje")
            assertTrue(device.idleUntil { device.shows("Wrong email or password") })
        } finally {
            device.stop()
        }
    }
}
