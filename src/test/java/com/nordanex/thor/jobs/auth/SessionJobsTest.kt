/*
 * Checks how a signed-in session ends: through the account menu's log-out, and through the app
 * noticing an expired token. Both tests read the stored token with storedToken, which reaches by
 * reflection into the application's dependency component and asks it for the same AuthPreferences
 * the app uses. The first test also asks the local backend directly over HTTP whether the old
 * token is still accepted. The second shortens the backend's token lifetime through a system
 * property set before the device starts and cleared in finally.
 */
package com.nordanex.thor.jobs.auth

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.BACKEND_PORT
import com.nordanex.thor.host.signIn
import com.nordanex.thor.model.Token
import com.nordanex.thor.ui.home.HomeController
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The end of a session: log out from the account menu, and the log-out of an expired session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /** The token the app keeps in its encrypted preferences, read through the app's own AuthPreferences. */
    private fun storedToken(): Optional<Token> {
        // The private component field is read from the running Robolectric application;
        // isAccessible is needed because the field is not public.
        val component = MyApplication::class.java.getDeclaredField("component").apply { isAccessible = true }
            .get(RuntimeEnvironment.getApplication())
        // The provider is found by type rather than by name: it is the first field whose single
        // generic argument is AuthPreferences. If no such field exists, first throws
        // NoSuchElementException.
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == AuthPreferences::class.java
        }
        // The provider's get yields the app's preferences object, and its token is returned
        // unchanged, None when signed out.
        return ((field.apply { isAccessible = true }.get(component) as Provider<*>).get() as AuthPreferences).token
    }

    @Test
    fun logOutFromTheAccountMenu() {
        val device = Device.start()
        try {
            device.signIn()
            assertTrue(device.idleUntil { device.tap("nav_account"); device.shows("Welcome") && device.shows("Ana") })
            // The token is taken before logging out so it can be replayed against the server
            // afterwards; the !! fails the test if sign-in stored none.
            val token = storedToken().toNullable()!!
            device.tap("logout")
            assertTrue(device.screen(), device.idleUntil { device.shows("Please log in to see your account") })
            assertEquals(None, storedToken())
            // the server has ended the session too
            val call = URL("http://127.0.0.1:$BACKEND_PORT/api/users/me/authorize").openConnection() as HttpURLConnection
            call.setRequestProperty("authorization", token.toHeader())
            // A 401 for the token from before the log-out shows that the server rejected it, not
            // only that the app forgot it.
            assertEquals(401, call.responseCode)
        } finally {
            device.stop()
        }
    }

    @Test
    fun anExpiredSessionIsLoggedOutOnTheMap() {
        // the stand-in's tokens live 8 s; the app looks at the token's expiry every 15 s
        System.setProperty("backend.tokenSeconds", "8")
        val device = Device.start()
        try {
            device.signIn()
            // An 8 s token checked every 15 s expires unnoticed for at most about 8 + 15 = 23 s
            // after sign-in, well inside the 60 s wait.
            assertTrue(device.screen(), device.idleUntil(60_000) { device.top is HomeController })
            // the log-out clears the stored token once its server call has answered, which may be after the home shows
            device.idleUntil { storedToken() == None }
            assertEquals(None, storedToken())
        } finally {
            System.clearProperty("backend.tokenSeconds")
            device.stop()
        }
    }
}
