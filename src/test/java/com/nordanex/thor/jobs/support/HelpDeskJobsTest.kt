/*
 * Runs help desk jobs of Ana on a simulated device under Robolectric with native graphics, which
 * gives photos and drawables real pixel sizes. Each test assigns the shared device field itself,
 * and the After hook stops it, so a test must assign it before anything can fail. One test goes
 * from the contact page to a ticket conversation and sends a reply, a camera photo and a gallery
 * photo. The other opens a new ticket from an invoice and checks that an empty message is refused.
 */
package com.nordanex.thor.jobs.support

import android.graphics.Bitmap
import android.widget.ImageView
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.result
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The help desk of a signed-in user, run from the start: the contact page with its dialer and the tickets, a
 * conversation that takes a reply and a photo from the gallery, shown in the image viewer; a new
 * ticket about an invoice, first sent empty.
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

    /**
     * Assigned by each test; if a test fails before assigning it, the After hook's access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    @After
    fun stop() {
        device.stop()
    }

    /**
     * Skips onboarding, signs Ana in, then opens the Account entry named by tag, each tap retried
     * until it lands.
     */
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
    fun helpDeskShowsContactAndTicketsAndTheConversationTakesAReplyAndAPhoto() {
        openAccountEntryOfAna("help_desk")
        assertTrue(device.idleUntil { device.top is SupportRootController && device.shows("+385 1 555 0100") })
        // Waits until the second tab of the app bar carries a badge counting 1.
        assertTrue(device.idleUntil { (device.top as SupportRootController).binding.appBar.tabLayout.getTabAt(1)?.badge?.number == 1 })
        assertTrue(device.shows("support@charging.example"))
        device.tap("tv_phone")
        // The dial intent carries the number exactly as shown on the page, spaces included.
        assertEquals("tel:+385 1 555 0100", shadowOf(device.activity.application).nextStartedActivity.dataString)
        device.tap("Tickets")
        assertTrue(device.idleUntil { device.shows("a technician will check the connector") })
        device.tap("Fault on the charger")
        assertTrue(device.idleUntil { device.top is TicketDetailsController && device.shows("Customer support") })
        // No attachment actions are offered before a photo has been picked.
        assertFalse(device.screen(), device.shows("Remove") || device.shows("View"))
        device.type("et_message", "It locks again, thank you.")
        device.tap("btn_send")
        assertTrue(device.idleUntil { device.shows("Ana Horvat") && device.shows("It locks again, thank you.") })

        // A real 40 by 30 PNG in the cache directory, so the picked path decodes to an image with
        // a width.
        val photo = File(device.activity.cacheDir, "connector.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Granted ahead so the camera path goes straight to the result below.
        device.grant("android.permission.CAMERA")
        device.tap("btn_more")
        device.tap("btn_camera")
        // Answers the pending camera request with success and the photo's path.
        device.result("ok ${photo.path}")
        // The preview's drawable width is above 0 only once the picked file has been decoded; the
        // elvis gives 0 while there is none.
        assertTrue(device.idleUntil { (device.top!!.view!!.findViewById<ImageView>(R.id.iv_upload_image).drawable?.intrinsicWidth ?: 0) > 0 })
        device.tap("btn_more")
        device.tap("btn_gallery")
        device.result("ok ${photo.path}")
        device.tap("btn_send")
        assertTrue(device.screen(), device.idleUntil { device.tap("iv_message").startsWith("tapped") })
        assertTrue(device.idleUntil { device.top is ImageViewerController })
        // The viewer gets the uploaded copy's server address, not the local file.
        assertTrue(device.top!!.args.getString("image_uri")!!.startsWith("http://127.0.0.1:18089/api/files/"))
        assertTrue(device.idleUntil { (device.top!!.view!!.findViewById<ImageView>(R.id.pw_image).drawable?.intrinsicWidth ?: 0) > 0 })
    }

    @Test
    fun aTicketAboutAnInvoiceIsNotSentWithoutAMessage() {
        device = Device.start()
        // Without arguments, signIn uses its own default account.
        device.signIn()
        device.idleUntil { device.tap("nav_account").startsWith("tapped") }
        device.idleUntil { device.tap("past_sessions").startsWith("tapped") }
        // Tapping invoice 2025-41 in the past sessions opens it; its help desk icon starts a
        // ticket about it.
        device.idleUntil { device.tap("2025-41").startsWith("tapped") }
        device.idleUntil { device.tap("iv_helpdesk").startsWith("tapped") }
        assertTrue(device.screen(), device.idleUntil { device.top is AddTicketController && device.shows("Payment") })
        val form = device.top as AddTicketController
        device.tap("btn_send")
        // An empty message shows this error on the field and does not send.
        assertTrue(device.idleUntil { form.messageText.error == "Please enter a message" })
        // The identity check proves the same form stays on top, not replaced or reopened.
        assertTrue(device.top === form)
        device.type("tv_message", "The invoice 2025-41 counts the fee twice.")
        device.tap("btn_send")
        // With a message the ticket is sent and the form leaves the top.
        assertTrue(device.screen(), device.idleUntil { device.top !is AddTicketController })
    }
}
