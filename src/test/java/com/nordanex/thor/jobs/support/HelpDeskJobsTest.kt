package com.nordanex.thor.jobs.support

import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The help desk of a signed-in user, run from the start: the contact page and the tickets, a
 * conversation that takes a reply.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HelpDeskJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    private lateinit var device: Device

    @After
    fun stop() {
        device.stop()
    }

    private fun openAccountEntryOfAna(tag: String) {
        device = Device.start()
        device.idleUntil { device.top is OnboardingController }
        device.tap("btn_skip")
        device.idleUntil { device.top is BottomNavController }
        device.signIn("ana.horvat@example.com", "Punjenje2025!")
        device.idleUntil { device.tap("Account").startsWith("tapped") }
        device.idleUntil { device.tap(tag).startsWith("tapped") }
    }

    @Test
    fun helpDeskShowsContactAndTicketsAndTheConversationTakesAReply() {
        openAccountEntryOfAna("help_desk")
        assertTrue(device.idleUntil { device.top is SupportRootController && device.shows("+385 1 555 0100") })
        assertTrue(device.shows("support@charging.example"))
        device.tap("Tickets")
        assertTrue(device.idleUntil { device.shows("a technician will check the connector") })
        device.tap("Fault on the charger")
        assertTrue(device.idleUntil { device.top is TicketDetailsController && device.shows("Customer support") })
        device.type("et_message", "It locks again, thank you.")
        device.tap("btn_send")
        assertTrue(device.idleUntil { device.shows("Ana Horvat") && device.shows("It locks again, thank you.") })
    }
}
