/*
 * Drives the password-reset path end to end on a Robolectric device against the local backend. An
 * unknown address is refused, a known one gets a code, and the code opens the change screen, where
 * a new password is set and then used to sign in. The code is recovered by pointing System.out at
 * a buffer while the reset mail is sent and matching the address followed by digits. The original
 * stream is saved first and restored both right after the send and in finally, so a failed
 * assertion never leaves standard output captured.
 */
package com.nordanex.thor.jobs.auth

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.go
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.password_change.PasswordChangeController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.ui.home.BottomNavController
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Password reset requested from the login screen, then a new password set with the e-mailed code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PasswordJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun resetAndSetANewPassword() {
        val device = Device.start()
        val output = System.out
        val mail = ByteArrayOutputStream()
        try {
            // Skip is tapped again on every pass, because it may not be tappable on the first one;
            // the wait ends once the bottom navigation is on top.
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            // For a signed-out user, Scan leads to login. The tap is retried only while the bar is
            // still on top, so it never fires once login has opened.
            device.idleUntil {
                if (device.top is BottomNavController) device.tap("nav_scan")
                (device.top as? LoginController)?.isAttached == true
            }
            device.tap("btn_reset_password")
            assertTrue(device.screen(), device.idleUntil { (device.top as? PasswordResetController)?.isAttached == true })
            device.type("et_email", "nobody@example.com")
            device.tap("btn_send_email")
            assertTrue(device.screen(), device.idleUntil { device.shows("No account exists for this email or phone number") })
            device.back()

            // the stand-in writes the e-mail with the code to its output
            System.setOut(PrintStream(mail, true))
            device.type("et_email", "ana.horvat@example.com")
            device.tap("btn_send_email")
            assertTrue(device.idleUntil { device.shows("Email sent") })
            System.setOut(output)
            // The !! stops the test here if no mail line for that address was printed;
            // groupValues[1] holds the digits alone.
            val code = Regex("ana.horvat@example.com: (\\d+)").find(mail.toString())!!.groupValues[1]

            // the e-mail's link: no caller in the app opens this screen
            device.go("goToPasswordChange", code, "ana.horvat@example.com")
            device.idleUntil { device.top is PasswordChangeController }
            device.type("et_password", "Nova#Lozinka1")
            // The confirmation lacks the last character of the password, so the mismatch message
            // must appear; the correct confirmation is then typed on the same screen.
            device.type("et_password_confirm", "Nova#Lozinka")
            device.tap("btn_confirm")
            assertTrue(device.idleUntil { device.shows("The passwords do not match") })
            device.type("et_password_confirm", "Nova#Lozinka1")
            device.tap("btn_confirm")
            assertTrue(device.idleUntil { device.shows("Your password was reset") })
            // goHome leaves the map without the bottom bar; the app's menu root brings it back
            device.activity.screenNavigator.goToSimpleMenu()

            // Signing in with the new password shows the reset reached the backend, not only the
            // screen.
            device.signIn(password = "Nova#Lozinka1")
        } finally {
            System.setOut(output)
            device.stop()
        }
    }
}
