package com.nordanex.thor.jobs.payment

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.braintreepayments.api.BraintreeException
import com.braintreepayments.api.DropInActivity
import com.evopayments.sdk.EvoPaymentActivity
import com.google.android.material.snackbar.Snackbar
import com.melvizo.mobilepayments.sdk.CardFormActivity
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.lastStarted
import com.nordanex.thor.host.result
import com.nordanex.thor.host.signIn
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.schemes.payment.InvoiceScheme
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.payment.CardActivity
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.add_card.AddCardController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.wallet.WalletController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.ui.home.BottomNavController
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber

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

    /**
     * Ivan sees his subscription options (a change is asked for by a support ticket) and tops up his prepaid account
     * with a preset: the app hands Braintree's Drop-in the client token of the stand-in's payment prerequisites. The card he adds in its form cannot be tokenized without
     * Braintree's gateway, and the app reports Drop-in's error; the card he enters next is declined and his balance stays.
     */
    @Test
    fun prepaidTopUpThroughDropInDeclined() {
        val device = Device.start()
        try {
            device.signIn("ivan.novak@example.com", "Dopuna2025!")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.shows("12.50 €") }
            device.open("Manage subscription") { device.shows("Change subscription") && device.shows("Prepaid account") }
            device.open("Change subscription") { device.top is AddTicketController && device.shows("Change of subscription") }
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is WalletController })
            device.open("Deposit funds") { (device.top as? WalletDepositController)?.isAttached == true }
            assertTrue(device.screen(), device.idleUntil { device.top!!.view!!.findViewById<View>(R.id.btn_deposit).isEnabled })
            device.tap("20 €")
            device.tap("btn_deposit")
            assertEquals(DropInActivity::class.java.name, device.startedActivity().component!!.className)
            device.result("run")
            assertTrue(device.screen(), device.idleUntil { device.tap("Credit or Debit Card"); device.shows("Card Details") })
            device.type("bt_card_form_card_number", "4111111111111111")
            device.open("Next") { device.shows("Add card") }
            device.type("bt_card_form_expiration", "1230")
            device.open("Add card") { device.running == null }
            assertTrue(device.screen(), device.idleUntil { device.shows("credit_cards") })
            device.back()
            device.tap("btn_deposit")
            device.startedActivity()
            device.result("ok nonce=fake-valid-nonce")
            assertTrue(device.screen(), device.idleUntil { device.shows("The payment was declined") })
            assertTrue(device.shows("12.50 €"))
            assertTrue(device.screen(), device.idleUntil { device.top!!.view!!.findViewById<View>(R.id.btn_deposit).isEnabled })
        } finally {
            device.stop()
        }
    }

    /**
     * Marko pays as he goes: his wallet shows his last session and his two cards; he makes the second his default and
     * removes the first, and sees his coupon's details and its image, also in the image viewer; he deletes it, takes
     * that back, deletes it again; he adds one by scan.
     */
    @Test
    fun payAsYouGoWalletCardsAndCoupons() {
        val device = Device.start()
        try {
            device.signIn("marko.kovac@example.com", "Elektro#123")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.top is WalletController }
            assertTrue(device.screen(), device.idleUntil { device.shows("20.65 €") })
            assertTrue(device.shows("Korzo 16, Rijeka"))

            device.open("Manage payment cards") { device.shows("**** 5454") }
            // the list's Add card starts his provider's card flow, Braintree's Drop-in, which he leaves
            device.tap("btn_add_card")
            assertEquals(DropInActivity::class.java.name, device.startedActivity().component!!.className)
            device.result("cancel")
            device.open("**** **** **** 5454") { device.shows("Make default") }
            device.open("Make default") { !device.shows("Make default") }
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is CardsListController })
            device.open("**** **** **** 4242") { device.shows("Make default") }
            device.open("btn_remove") { device.shows("Do you want to delete this payment card?") }
            device.tap("button1")
            assertTrue(device.screen(), device.idleUntil(20_000) { device.top is CardsListController && !device.shows("4242") })
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is WalletController })
            device.open("Coupons") { device.top is CouponListController }
            val coupons = (device.top as CouponListController).couponList
            assertTrue(device.screen(), device.idleUntil { "Welcome discount" in rows(coupons) })
            device.open("Welcome discount") { device.shows("Expires at 31/12/2030") }
            assertTrue(device.idleUntil { (device.top!!.view!!.findViewById<ImageView>(R.id.iv_coupon).drawable?.intrinsicWidth ?: 0) > 0 })
            device.open("iv_coupon") { device.top is ImageViewerController }
            assertTrue(device.idleUntil { (device.top!!.view!!.findViewById<ImageView>(R.id.pw_image).drawable?.intrinsicWidth ?: 0) > 0 })
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is CouponListController })
            val list = device.top as CouponListController
            // a swipe on the coupon asks to delete it; the snackbar's undo keeps it, else the delete runs after 4 s
            for (undo in listOf(true, false)) {
                assertTrue(device.screen(), device.idleUntil { "Welcome discount" in rows(list.couponList) })
                device.swipe("Welcome discount", "left")
                device.open("btn_positive") { list.rootCoordinator.children.any { it is Snackbar.SnackbarLayout } }
                if (undo) device.tap("snackbar_action")
                device.idle(5000)
                assertTrue(device.screen(), device.idleUntil { undo == ("Welcome discount" in rows(list.couponList)) })
            }

            device.grant("android.permission.CAMERA")
            device.tap("fab_scan_coupon")
            assertTrue(device.screen(), device.idleUntil { device.scan("ARENA20") != "code delivered to 0 scanner(s)" })
            assertTrue(device.screen(), device.idleUntil {
                (device.top as? CouponListController)?.couponList?.let { "Arena shoppers" in rows(it) } == true
            })
        } finally {
            device.stop()
        }
    }

    /**
     * Ana, a subscriber, is offered by a payment-blocked push to pay her unpaid invoice; she pays it through Drop-in, the
     * stand-in declines and the sheet shows its error. She sees her package costs, her invoices and downloads the unpaid one; she pays it from the
     * list through Drop-in, the stand-in declines again, and the invoice stays unpaid for another try.
     */
    @Test
    fun subscriberInvoicesAndPaymentBlockedSheet() {
        val device = Device.start()
        try {
            device.signIn()
            device.push("title=Blocked body=Unpaid MessageType=UserPayerAccountPaymentBlocked InvoiceId=4002")
            assertTrue(device.screen(), device.idleUntil { device.shows("Blocked") && device.shows("Pay") })
            device.tap("btn_confirm_or_pay")
            assertEquals(DropInActivity::class.java.name, device.startedActivity().component!!.className)
            device.result("ok nonce=fake-valid-nonce")
            assertTrue(device.screen(), device.idleUntil { device.shows("This field cannot be empty") })
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.shows("Package costs 9.99 EUR") }
            assertTrue(device.screen(), device.idleUntil { device.back(); device.top is BottomNavController })
            device.open("past_sessions") { device.shows("Invoices") }
            device.open("Invoices") { device.shows("2025-41") }
            assertTrue(device.shows("Unpaid"))
            assertTrue(device.shows("20.43 €"))
            device.open("2025-41") { device.tap("iv_download").startsWith("tapped") }
            val application = RuntimeEnvironment.getApplication()
            assertTrue(device.idleUntil { shadowOf(application).nextStartedActivity?.action == Intent.ACTION_CHOOSER })
            val pdf = File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "2025-41.pdf").readText()
            assertTrue(pdf, pdf.startsWith("%PDF") && "Total: 20.43 EUR" in pdf && "Not paid" in pdf)
            device.tap("btn_pay")
            device.startedActivity()
            device.result("ok nonce=fake-valid-nonce")
            val pay = device.activity.findViewById<View>(R.id.btn_pay)
            assertTrue(device.screen(), device.idleUntil { pay.isEnabled })
            assertTrue(device.shows("Unpaid"))
        } finally {
            device.stop()
        }
    }

    /**
     * Ana opens her past sessions twice from the account menu: the screen left the first time no longer follows the
     * invoices' warning, so the second follows it as the first did.
     */
    @Test
    fun pastSessionsLeftNoLongerFollowTheInvoicesWarning() {
        val device = Device.start()
        try {
            device.signIn()
            device.open("nav_account") { device.shows("Log out") }
            val followers = (0..1).map {
                device.open("past_sessions") { device.top is PastSessionsRootController && device.shows("Invoices") }
                val relay = ReflectionHelpers.getField<Any>((device.top as PastSessionsRootController).paymentRepository, "invoiceWarningRelay")
                ReflectionHelpers.getField<AtomicReference<Array<*>>>(relay, "subscribers").get().size
                    .also { assertTrue(device.screen(), device.idleUntil { device.back(); device.top is BottomNavController }) }
            }
            assertEquals(followers[0], followers[1])
        } finally {
            device.stop()
        }
    }

    /**
     * Marko opens the manual add-card form, which only the navigator's goToAddCreditCard opens: his username fills the
     * name; he leaves the surname empty, enters his card and adds it, which the form marks and stays on; he adds it again
     * with his surname. The app opens CardActivity,
     * whose Braintree tokenisation fails on the app's authorization and is only logged: it shows nothing; back, he is on the form.
     */
    @Test
    fun manualAddCardFormEndsInCardActivity() {
        val errors = mutableListOf<Throwable>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (t is BraintreeException) errors += t }
        }
        Timber.plant(log)
        val device = Device.start()
        try {
            device.signIn("marko.kovac@example.com", "Elektro#123")
            device.activity.screenNavigator.goToAddCreditCard()
            assertTrue(device.screen(), device.idleUntil { device.top is AddCardController && device.shows("marko.kovac@example.com") })
            device.type("tv_card_number", "4111111111111111")
            device.type("tv_ccv", "123")
            device.type("tv_expiry_date", "1230")
            device.tap("btn_add_card")
            val form = device.top as AddCardController
            assertTrue(device.screen(), device.idleUntil { form.lastnameText.error == "This field cannot be empty" })
            assertTrue(listOf(form.nameText, form.cardNumberText, form.ccvText, form.expiryDateText).all { it.error == null })
            assertFalse(CardActivity::class.java.name == lastStarted()?.intent?.component?.className)
            device.type("tv_last_name", "Kovac")
            device.tap("btn_add_card")
            assertEquals(CardActivity::class.java.name, lastStarted()!!.intent.component!!.className)
            device.result("run")
            val card = device.running!!.controller.get()
            assertTrue(device.idleUntil { errors.isNotEmpty() })
            assertEquals(0, card.findViewById<ViewGroup>(android.R.id.content).childCount)
            device.back()
            assertTrue(device.idleUntil { device.running == null })
            assertTrue(device.top is AddCardController && device.shows("4111-1111-1111-1111"))
        } finally {
            Timber.uproot(log)
            device.stop()
        }
    }

    /**
     * Eva pays through eService: adding a card from her wallet opens EVO's payment screen with the card-form address
     * the stand-in gives; it ends unpaid (cancelled), which the app passes over: no card is reported added.
     */
    @Test
    fun eServiceCardAdditionEndsUnpaid() {
        val device = Device.start()
        try {
            device.signIn("eva.peric@example.com", "Kartica2025!")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.top is WalletController }
            device.open("Manage payment cards") { device.top is CardsListController }
            device.tap("fab_add_card")
            assertEquals(EvoPaymentActivity::class.java.name, device.startedActivity().component!!.className)
            device.result("run")
            assertTrue(device.screen(), device.idleUntil { !device.shows("Processing") })
            assertTrue(device.top is CardsListController)
            assertFalse(device.shows(RuntimeEnvironment.getApplication().getString(R.string.success_add_payment_card)))
        } finally {
            device.stop()
        }
    }

    /**
     * Luka pays through bePaid: adding a card opens its SDK's card form for the token in the stand-in's redirect
     * address; he leaves it unpaid (cancelled), and the app reports no card added.
     */
    @Test
    fun bePaidCardAdditionEndsUnpaid() {
        val device = Device.start()
        try {
            device.signIn("luka.juric@example.com", "Novcanik2025!")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.top is WalletController }
            device.open("Manage payment cards") { device.top is CardsListController }
            device.tap("fab_add_card")
            assertTrue(device.screen(), device.idleUntil { lastStarted()?.intent?.component?.className == CardFormActivity::class.java.name })
            device.result("run")
            val application = RuntimeEnvironment.getApplication()
            assertTrue(device.screen(), device.idleUntil { device.shows(application.getString(R.string.error_title)) })
            assertFalse(device.shows(application.getString(R.string.success_add_payment_card)))
        } finally {
            device.stop()
        }
    }

    /** Maja pays through Cardcom: adding a card opens the stand-in's card form, a page that takes no card, in the web view; she leaves it, no card. */
    @Test
    fun cardcomCardAdditionLeftUnpaid() {
        val device = Device.start()
        try {
            device.signIn("maja.knezevic@example.com", "Placanje2025!")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.top is WalletController }
            device.open("Manage payment cards") { device.shows("You have no payment cards yet") }
            device.open("fab_add_card") { device.top is WebViewController }
            val url = shadowOf((device.top as WebViewController).webView).lastLoadedUrl
            assertTrue(url, url.startsWith("http://127.0.0.1:18089/cardForm/7?"))
            assertTrue(URL(url).readText().contains("No card is taken here"))
            device.back()
            assertTrue(device.screen(), device.idleUntil { device.top is CardsListController && device.shows("You have no payment cards yet") })
        } finally {
            device.stop()
        }
    }

    /**
     * Dario pays through Nets: adding a card from his wallet takes the stand-in's card transaction to the PiA card
     * process; it ends cancelled, the app has the card verified, which the stand-in refuses, and no card is added.
     */
    @Test
    fun netsCardAdditionEndsUnpaid() {
        val device = Device.start()
        try {
            device.signIn("dario.matic@example.com", "Dodaj2025!")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.top is WalletController }
            device.open("Manage payment cards") { device.top is CardsListController }
            assertTrue(device.idleUntil { device.shows("You have no payment cards yet") })
            device.tap("fab_add_card")
            assertEquals(NetsWrapperActivity::class.java.name, device.startedActivity().component!!.className)
            device.result("run")
            assertTrue(device.screen(), device.idleUntil { !device.shows("Processing") })
            assertTrue(device.top is CardsListController)
            assertTrue(device.shows("You have no payment cards yet"))
            assertFalse(device.shows(RuntimeEnvironment.getApplication().getString(R.string.success_add_payment_card)))
        } finally {
            device.stop()
        }
    }

    /**
     * Tomislav tops up his prepaid account through PayU Russia with an amount he types: the app opens PayU's card page
     * and hands it his prerequisites and the amount; the card token the page returns is pre-authorised, which the
     * stand-in refuses, and the app shows its message while his balance stays.
     */
    @Test
    fun payuRussiaTopUpEndsUnpaid() {
        val device = Device.start()
        try {
            device.signIn("tomislav.vukovic@example.com", "Uplata2025!")
            device.open("nav_account") { device.shows("Payment") }
            device.open("my_wallet") { device.shows("5.00 €") }
            device.open("Deposit funds") { (device.top as? WalletDepositController)?.isAttached == true }
            device.type("et_amount", "12.5")
            device.open("btn_deposit") { device.top is PayuRussiaController }
            val webView = (device.top as PayuRussiaController).webView
            val page = shadowOf(webView).lastLoadedUrl
            assertEquals("http://127.0.0.1:18089/payuru/payuru.aspx", page)
            webView.webViewClient.onPageFinished(webView, page)
            device.idle(500)
            val data = shadowOf(webView).lastLoadedUrl
            assertTrue(data, "\"Amount\":12.5" in data && "\"Email\":\"tomislav.vukovic@example.com\"" in data)
            webView.webViewClient.onPageFinished(webView, "$page?token=tok_4111&cardMask=411111******1111&cardScheme=VISA")
            assertTrue(device.screen(), device.idleUntil { device.shows("The payment provider did not authorise the payment") })
            assertTrue(device.shows("5.00 €"))
        } finally {
            device.stop()
        }
    }

    /** An invoice whose document the backend has uploaded is read with that document's type. */
    @Test
    fun invoiceWithAnUploadedDocumentIsReadAsAnOceanDocument() {
        val json = """{"InvoiceId": 4003, "Number": 42, "Year": 2025, "RepaymentEnabled": false, "DownloadAvailable": true,
            "DisplayNumber": "42/2025", "InvoiceDocumentUploaded": "2025-03-01T06:00:00+01:00"}"""
        val invoice = ServiceModule_ProvideMoshiFactory.create().get().adapter(InvoiceScheme::class.java).fromJson(json)!!
        assertEquals(InvoiceDocumentTypeEnum.OCEAN, invoice.toModel().documentType)
    }
}
