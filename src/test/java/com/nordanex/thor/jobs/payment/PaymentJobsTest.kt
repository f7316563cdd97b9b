package com.nordanex.thor.jobs.payment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.payment.wallet.WalletController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment jobs from the app's start, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaymentJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    private fun texts(view: View): Sequence<String> = when (view) {
        is TextView -> sequenceOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }
        else -> emptySequence()
    }

    /** The texts of the rows the list shows. */
    private fun rows(list: RecyclerView) = list.children.flatMap { texts(it) }.toList()

    /** Taps [target] once it is shown, then waits for [until]. */
    private fun Device.open(target: String, until: () -> Boolean) {
        assertTrue("no $target: ${screen()}", idleUntil { !tap(target).startsWith("nothing") })
        assertTrue("after $target: ${screen()}", idleUntil(condition = until))
    }

    /** Marko pays as he goes: his wallet shows his last session, his card and his coupon; he adds one by scan. */
    @Test
    fun payAsYouGoWalletCardsAndCoupons() {
        val device = Device.start()
        try {
            device.signIn("marko.kovac@example.com", "Elektro#123")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.top is WalletController }
            assertTrue(device.screen(), device.idleUntil { device.shows("20.65 €") })
            assertTrue(device.shows("Korzo 16, Rijeka"))

            device.open("Manage payment cards") { device.shows("**** 4242") }
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is WalletController })
            device.open("Coupons") { device.top is CouponListController }
            val coupons = (device.top as CouponListController).couponList
            assertTrue(device.screen(), device.idleUntil { "Welcome discount" in rows(coupons) })

            device.grant("android.permission.CAMERA")
            device.tap("fab_scan_coupon")
            device.idle(1000)
            device.scan("ARENA20")
            assertTrue(device.screen(), device.idleUntil {
                (device.top as? CouponListController)?.couponList?.let { "Arena shoppers" in rows(it) } == true
            })
        } finally {
            device.stop()
        }
    }

    /** Ana, a subscriber, sees her invoices; a payment-blocked push offers to pay one. */
    @Test
    fun subscriberInvoicesAndPaymentBlockedSheet() {
        val device = Device.start()
        try {
            device.signIn()
            device.push("gcm.n.e=1 gcm.n.title=Blocked gcm.n.body=Unpaid MessageType=UserPayerAccountPaymentBlocked InvoiceId=4002")
            assertTrue(device.screen(), device.idleUntil { device.shows("Blocked") && device.shows("Pay") })
            device.tap("btn_cancel")
            device.open("nav_account") { device.shows("Payment") }
            device.open("past_sessions") { device.shows("Invoices") }
            device.open("Invoices") { device.shows("2025-41") }
            assertTrue(device.shows("Unpaid"))
            assertTrue(device.shows("20.43 €"))
        } finally {
            device.stop()
        }
    }
}
