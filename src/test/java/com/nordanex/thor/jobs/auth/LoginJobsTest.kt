package com.nordanex.thor.jobs.auth

import android.webkit.WebView
import android.widget.EditText
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.ui.home.HomeController
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeNavRoutes
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** Password login from a protected tab with the prompts it brings; its error paths; a link that opens it. */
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

    /** The keyboard's action key on the password field logs in as the button does: it sends the action id given with its label. */
    @Test
    fun thePasswordKeyboardsActionKeyLogsIn() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.openSignIn()
            device.type("tv_email", "petra.babic@example.com")
            device.type("tv_password", "Punjenje")
            val password = device.activity.findViewById<EditText>(R.id.tv_password)
            assertTrue(device.idleUntil { password.imeActionLabel != null })
            device.idle(600) // the login button takes one tap in 500 ms
            password.onEditorAction(password.imeActionId)
            assertTrue(device.idleUntil { device.shows("Wrong email or password") })
        } finally {
            device.stop()
        }
    }

    /** The content of the consent dialog on top, as its WebView got it. */
    private fun promptShown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<WebView>(R.id.wv_consents)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    @Test
    fun signInAsksTheUnansweredTermsAndConsentsThenReturnsHome() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.openSignIn()
            device.logIn("Punjenje2025!")
            // the term of the user's contract type first, then its two consents
            for (content in listOf("The charging service is provided under these general terms.",
                    "We process your name, e-mail and charging sessions to provide the charging service.",
                    "We may send you news and offers about the charging network.")) {
                assertTrue(device.screen(), device.idleUntil { promptShown() == content })
                device.tap("btn_accept")
            }
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && promptShown() == null })
        } finally {
            device.stop()
        }
    }

    @Test
    fun decliningAPromptEndsTheSignInOnTheMap() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.openSignIn()
            device.logIn("Punjenje2025!")
            assertTrue(device.screen(), device.idleUntil { promptShown() != null })
            device.tap("btn_decline")
            // goHome: the map screen becomes the only screen
            assertTrue(device.idleUntil { device.top is HomeController && !device.shows("Disagree and log out") })
        } finally {
            device.stop()
        }
    }

    /** The payment cards route, a protected one that opens its screen through the navigator, asks a signed-out user to log in. */
    @Test
    fun thePaymentCardsRouteSendsASignedOutUserToLogin() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            (device.top as BottomNavController).setChildRouter(HomeNavRoutes.PAYMENT_CARDS)
            assertTrue(device.screen(), device.idleUntil { (device.top as? LoginController)?.isAttached == true })
        } finally {
            device.stop()
        }
    }

    /** From the home, a link on the backend's own host opens the sign-in; the key it carries is taken. */
    @Test
    fun aLoginLinkOnTheBackendsHostOpensTheSignIn() {
        val logged = mutableListOf<String>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(log)
        val device = Device.start()
        try {
            assertTrue(device.screen(), device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController })
            device.openLink("http://127.0.0.1/app/Login?key=abc")
            assertTrue(device.screen(), device.idleUntil { (device.top as? LoginController)?.isAttached == true })
            assertTrue(logged.toString(), "KEY=abc" in logged)
        } finally {
            device.stop()
            Timber.uproot(log)
        }
    }
}
