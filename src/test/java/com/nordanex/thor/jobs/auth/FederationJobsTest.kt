package com.nordanex.thor.jobs.auth

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.partnerSignIn
import com.nordanex.thor.host.result
import com.nordanex.thor.screens.login.AccountLinkBottomSheetDialog
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in through an outside account; the instance data enables Google and Facebook, whose services are absent here;
 * the partner (OpenID) sign-in runs through AppAuth against the stand-in's Keycloak sign-in service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FederationJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /** Taps Scan, from which a signed-out user is sent to log in, until the login form shows [shown]. */
    private fun openLogin(device: Device, shown: String) = assertTrue(device.screen(), device.idleUntil {
        if (device.top is BottomNavController) device.tap("nav_scan")
        (device.top as? LoginController)?.isAttached == true && device.shows(shown)
    })

    @Test
    fun cancelledGoogleAndFacebookSignInsLeaveTheLoginForm() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            openLogin(device, "Log in with Google")
            device.tap("btn_google")
            // Google's sign-in screen, left without an account
            assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                device.startedActivity().component?.className)
            device.result("cancel")
            device.idle(500)
            assertTrue(device.screen(), device.top is LoginController && device.shows("Log in with Google"))
            // Facebook's login screen, left the same way: the SDK's callback cancels
            device.tap("btn_facebook")
            assertEquals("com.facebook.FacebookActivity", device.startedActivity().component?.className)
            device.result("cancel")
            device.idle(500)
            assertTrue(device.screen(), device.top is LoginController && device.shows("Log in with Facebook"))
        } finally {
            device.stop()
        }
    }

    @Test
    fun aCancelledPartnerSignInThenOneLinkedToThePasswordAccount() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            openLogin(device, "Log in with partner account")
            // the browser is left: AppAuth answers a cancelled flow, the form stays under the error
            device.partnerSignIn(signIn = false)
            assertTrue(device.screen(), device.idleUntil { device.top is LoginController && device.shows("Login failed") })
            // signed in at Keycloak as an identity that no account has linked: the app offers to link it
            device.partnerSignIn(signIn = true)
            assertTrue(device.screen(), device.idleUntil { device.shows("Link your account") })
            device.tap("btn_link_account")
            device.type("tv_email", "ana.horvat@example.com")
            device.type("tv_password", "Punjenje2025!")
            device.tap("btn_login")
            assertTrue(device.screen(), device.idleUntil(20_000) { device.tap("btn_accept"); device.top is BottomNavController })
            // linked: the link is sent in the background after the sign-in; the profile shows it (opened again until
            // it does); after logging out, the next partner sign-in logs Ana in
            assertTrue(device.idleUntil { device.tap("nav_account"); device.shows("Welcome") && device.shows("Ana") })
            assertTrue(device.screen(), device.idleUntil(30_000) {
                if (device.top is ProfileController) device.activity.onBackPressed() else device.tap("my_profile")
                device.idleUntil(3_000) { device.shows("Your account is linked to ana.horvat@example.com") }
            })
            if (device.top is ProfileController) device.activity.onBackPressed()
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Log out") })
            device.tap("logout")
            assertTrue(device.idleUntil { device.shows("Please log in to see your account") })
            openLogin(device, "Log in with partner account")
            device.partnerSignIn(signIn = true)
            assertTrue(device.screen(), device.idleUntil(20_000) { device.top is BottomNavController })
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Welcome") && device.shows("Ana") })
        } finally {
            device.stop()
        }
    }

    /**
     * The offer to link the partner identity is open when the activity is recreated (the device is turned): the
     * recreated offer, which has lost the log-in screen's work for its buttons, is not left open.
     */
    @Test
    fun theLinkOfferOpenWhileTheActivityIsRecreatedIsNotLeftWithoutItsWork() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            openLogin(device, "Log in with partner account")
            device.partnerSignIn(signIn = true)
            assertTrue(device.screen(), device.idleUntil { device.shows("Link your account") })
            device.recreate()
            assertTrue(device.screen(), device.idleUntil {
                device.activity.supportFragmentManager.fragments.none { it is AccountLinkBottomSheetDialog && it.localisationService == null }
            })
        } finally {
            device.stop()
        }
    }
}
