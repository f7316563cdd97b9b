package com.nordanex.thor.jobs.auth

import com.nordanex.thor.data.dusky_public.DuskyPublicService
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.HostApplication
import com.nordanex.thor.model.bodies.forms.ValidationTestBody
import com.nordanex.thor.host.go
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.registration.RegistrationController
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeController
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.InetSocketAddress
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Registration from the login screen: type choice, the dynamic form with its checks, terms and consents; the account confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegistrationJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun registerAsPayAsYouGoThenConfirm() {
        val device = Device.start()
        // Keeps the real stdout so it is restored after the prompts and again in finally, even
        // when an assertion fails.
        val output = System.out
        // Receives everything printed while stdout is redirected; the code regex below reads it.
        val mail = ByteArrayOutputStream()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.idleUntil {
                if (device.top is BottomNavController) device.tap("nav_scan")
                (device.top as? LoginController)?.isAttached == true
            }
            device.tap("btn_register")
            // Retried until tap reports "tapped", that is, until the type choice's button exists.
            assertTrue(device.idleUntil { device.tap("btn_ad_hoc").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.shows("Create") && device.top is RegistrationController })

            device.type("Email", "iva.peric")
            device.type("Password", "Nova#Lozinka1")
            // An address without a domain fails the field check before anything is sent.
            assertTrue(device.screen(), device.idleUntil { device.shows("Please enter a valid email address") })
            device.type("First name", "Iva")
            device.type("Last name", "Perić")
            device.type("Email", "iva.peric@example.com")
            device.type("Mobile phone", "")
            // the stand-in writes the e-mail with the validation code to its output
            System.setOut(PrintStream(mail, true))
            // Stdout is already redirected here, so the mail printed during account creation lands
            // in mail.
            device.tap("Create")
            // the terms and the three consents of the pay-as-you-go contract
            var prompts = 0
            assertTrue(device.screen(), device.idleUntil(20_000) {
                // Each tap that hits an accept button counts one prompt; the loop ends once
                // HomeController is on top.
                if (device.tap("btn_accept").startsWith("tapped")) prompts++
                device.top is HomeController
            })
            System.setOut(output)
            // The terms plus the contract's three consents make 4.
            assertEquals(4, prompts)
            // goHome leaves the map without the bottom bar; the app's menu root brings it back
            device.activity.screenNavigator.goToSimpleMenu()
            device.idleUntil { device.tap("nav_account").startsWith("tapped") }
            assertTrue(device.screen(), device.idleUntil { device.shows("Log out") })

            // the e-mail's link: no caller in the app opens login with a validation code
            val code = Regex("iva.peric@example.com: (\\d+)").find(mail.toString())!!.groupValues[1]
            device.go("goToLoginAndConfirmAccount", code, "iva.peric@example.com")
            assertTrue(device.idleUntil { device.shows("Your registration is confirmed") })
        } finally {
            System.setOut(output)
            device.stop()
        }
    }

    /** A field's own validator (its column's apiURL) answers a valid value with success, and the check gets that answer. */
    @Test
    fun fieldValidatorAnswersAValidValue() {
        // Port 0 lets the system pick a free port, read back through validator.address.port.
        val validator = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets 200 with {"ResultCode":1}; the length is the byte count, sent before the
        // body.
        validator.createContext("/") { exchange ->
            val answer = """{"ResultCode":1}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        validator.start()
        try {
            // Reads the application's "component" field and its provider to get the service
            // instance the app itself uses.
            val component = ReflectionHelpers.getField<Any>(RuntimeEnvironment.getApplication(), "component")
            val service = ReflectionHelpers.getField<Provider<DuskyPublicService>>(component, "provideDuskyPublicServiceProvider").get()
            // blockingGet throws on an error answer, so the test passes only if the check
            // succeeds.
            service.checkInputFieldValidity("http://127.0.0.1:${validator.address.port}/vatNumber", ValidationTestBody("en-GB", "HR12345678901"))
                .blockingGet()
        } finally {
            validator.stop(0)
            HostApplication.stopBackend()
        }
    }
}
