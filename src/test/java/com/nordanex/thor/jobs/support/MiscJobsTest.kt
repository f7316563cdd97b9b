/*
 * Starts a fresh Device in each job, skips onboarding to the bottom navigation, and stops it after
 * every job, so no job sees another's screen. Jobs act through taps on tags or texts, pushed
 * messages, network switches or the web view's shadow, then wait with idleUntil for the expected
 * controller or text. The web view jobs take the key out of the URL the app last loaded and pass
 * it to the JavaScript bridge, the way the app's page script would.
 */
package com.nordanex.thor.jobs.support

import android.net.Uri
import android.provider.MediaStore
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.web.ThorJavascriptInterface
import com.nordanex.thor.screens.web.WebViewController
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
import java.io.ByteArrayOutputStream

/**
 * Onboarding and the small screens around it, each run from the start: tips from the account menu,
 * push messages in the foreground and from the notification shade, the no-network dialog and the
 * web view with its JavaScript bridge.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MiscJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /**
     * Every job calls startAtHome first, so the field is set before stop runs.
     */
    private lateinit var device: Device

    /**
     * Runs after each job, also after a failed one, so the device started for one job is stopped
     * before the next job starts.
     */
    @After
    fun stop() {
        device.stop()
    }

    private fun startAtHome() {
        device = Device.start()
        // This wait is not asserted. The check that counts is the bottom navigation, which shows
        // only after the skip tap.
        device.idleUntil { device.top is OnboardingController }
        device.tap("btn_skip")
        assertTrue(device.idleUntil { device.top is BottomNavController })
    }

    private fun openAccountEntry(tag: String) {
        // tap returns text starting with "tapped" only when it hit something, so each wait retries
        // its tap until it lands. The account menu must be open before its entry's tag can be
        // tapped.
        device.idleUntil { device.tap("Account").startsWith("tapped") }
        device.idleUntil { device.tap(tag).startsWith("tapped") }
    }

    @Test
    fun tipsFromTheAccountMenuShowTheActiveGuidesAndOfferNoSkip() {
        startAtHome()
        openAccountEntry("tips_and_tricks")
        assertTrue(device.idleUntil { device.top is OnboardingController && device.shows("Find a charger") })
        device.swipe("Find a charger", "left")
        assertTrue(device.idleUntil { device.shows("Start with a scan") })
        // Tips opened from the menu list only the active guides and offer no skip button.
        // Onboarding at first start does offer one.
        assertFalse(device.shows("Old tip"))
        assertFalse(device.screen().contains("btn_skip"))
    }

    @Test
    fun foregroundPushesShowTheMessageAndCouponsLeadToTheList() {
        startAtHome()
        device.push("title=\"Planned works\" body=\"Zagreb Arena is closed on Monday.\" MessageType=MarketingMessage")
        assertTrue(device.idleUntil { device.shows("Planned works") })
        // A marketing message alone offers no coupon action. Only the NewCouponDelivery push below
        // adds "See coupons".
        assertFalse(device.shows("See coupons"))
        device.push("title=Coupons body=New MessageType=NewCouponDelivery")
        assertTrue(device.idleUntil { device.shows("See coupons") })
        device.tap("See coupons")
        assertTrue(device.idleUntil { device.top is CouponListController })
    }

    @Test
    fun ticketPushPostsItsTitledNotificationWhoseTapOpensTheTicket() {
        startAtHome()
        // The push is written as space-separated key=value pairs, and quotes let a value hold
        // spaces.
        device.push("title=Reply MessageType=HelpDeskTicketOperatorResponded TicketId=1101")
        assertTrue(device.tapNotification().startsWith("tapped the notification \"Reply\""))
        assertTrue(device.idleUntil { device.top is TicketDetailsController })
        // The TicketId 1101 from the push reaches the ticket screen as a Long argument under
        // TICKET_ID_KEY.
        assertEquals(1101L, device.top!!.args.getLong(TicketDetailsController.TICKET_ID_KEY))
    }

    @Test
    fun noNetworkDialogShowsWhenTheNetworkIsLostDuringUseUntilItComesBack() {
        startAtHome()
        device.idle(3_000) // in use past the network check that the app makes 3 s after its start
        device.network(on = false)
        assertTrue(device.idleUntil { device.shows("The app needs an internet connection.") })
        device.network(on = true)
        assertTrue(device.idleUntil { !device.shows("No connection") })
    }

    @Test
    fun ourServiceOpensInTheWebViewWhoseBridgeSavesABlobToDownloads() {
        startAtHome()
        openAccountEntry("our_service")
        assertTrue(device.idleUntil { device.top is WebViewController })
        val webView = shadowOf((device.top as WebViewController).webView)
        assertEquals("http://127.0.0.1:18089/our-service", webView.lastLoadedUrl)
        val download = ByteArrayOutputStream()
        val resolver = shadowOf(device.activity.contentResolver)
        // The shadow resolver sends writes for row 1 under Downloads into this buffer, so the
        // saved bytes can be read back below.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), download)
        // the page's download is read by the script the app runs in the page, which hands it to the bridge with its key
        webView.downloadListener.onDownloadStart("blob:http://127.0.0.1:18089/1", "", "", "application/pdf", 0)
        // The script URL carries the mime type and then the key, so "'application/pdf', 'k1'"
        // gives k1. The find fails if no script was loaded.
        val key = Regex("'application/pdf', '([^']+)'").find(webView.lastLoadedUrl)!!.groupValues[1]
        val bridge = webView.getJavascriptInterface("Android") as ThorJavascriptInterface
        bridge.getBase64FromBlobData("data:application/pdf;base64,JVBERi0xLjQ=", "application/pdf", key)
        // The last insert is the row the bridge made for this download. Its mime type is checked,
        // and the buffer must hold the decoded payload.
        val saved = resolver.insertStatements.last().contentValues
        assertEquals("application/pdf", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("%PDF-1.4", download.toString())
    }

    /** A download on another site's page, reached by a link from the app's page, is not read into Downloads. */
    @Test
    fun aDownloadOnAnotherSitesPageIsNotRead() {
        startAtHome()
        openAccountEntry("our_service")
        assertTrue(device.idleUntil { device.top is WebViewController })
        val webView = (device.top as WebViewController).webView
        webView.loadUrl("https://example.org/files")
        shadowOf(webView).downloadListener.onDownloadStart("blob:https://example.org/1", "", "", "application/pdf", 0)
        // The last loaded URL is still the other site's page, so no reading script was run in it.
        assertEquals("https://example.org/files", shadowOf(webView).lastLoadedUrl)
    }
}
