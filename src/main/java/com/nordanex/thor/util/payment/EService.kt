/*
 * Starts Evo SDK payments, invoice payments and card registration, then reports the payment
 * outcome. Each start method gets a redirect from PaymentRepository and, on the main thread,
 * splits its URL into a base address, merchantId and token. It then launches the SDK activity from
 * the controller's activity under EVO_PAYMENT_REQUEST_CODE. Ids from the redirect are kept in
 * fields, so that a later handleResult call can publish a PaymentResult on paymentSuccessRelay.
 * Subscriptions are added to disposables, and stream errors are only logged.
 */
package com.nordanex.thor.util.payment

import android.content.Context
import android.net.Uri
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.evopayments.sdk.startEvoPaymentActivityForResult
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class EService @Inject constructor(val paymentRepository: PaymentRepository, @ForScreen val disposables: DisposableManager, val context: Context):PaymentProcessorService(){

    /**
     * Written only by onRedirectUrl and read by handleResult; it stays null until a payment
     * redirect arrives, and startAddACard leaves it unchanged.
     */
    private var orderId: String? = null
    private var trackingId: String? = null
    private var purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO

    companion object {
        /**
         * The SDK activity is started with this request code, so its result comes back under 1000.
         */
        const val EVO_PAYMENT_REQUEST_CODE = 1000
        /**
         * handleResult treats only this code as success; codes 2 to 5 all report failure, and any
         * other value publishes nothing.
         */
        const val EVO_PAYMENT_SUCCESS: Int = 1
        const val EVO_PAYMENT_CANCELED: Int = 2
        const val EVO_PAYMENT_FAILED: Int = 3
        const val EVO_PAYMENT_UNDETERMINED: Int = 4
        const val EVO_PAYMENT_SESSION_EXPIRED: Int = 5
    }

    /**
     * Sends the ESERVICE provider id and purchaseType.id with the nullable ids as given; on error
     * nothing is published, so no PaymentResult follows.
     */
    fun startPayment(amount: Double, purchaseType: PurchaseTypeEnum, connectorId: Long?, chargePointId: Long?, evseId: String?, controller: Controller) {
        this.purchaseType = purchaseType
        disposables.add(paymentRepository.getPaymentRedirectUrl(chargePointId, PaymentProviderEnum.ESERVICE.providerId.toInt(), purchaseType.id, amount, evseId, connectorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { redirect -> onRedirectUrl(redirect, controller) },
                        { t -> Timber.e(t) }
                ))
    }

    /**
     * Same flow as startPayment for an existing invoice; purchaseType keeps whatever value an
     * earlier call set.
     */
    fun startInvoicePayment(invoiceId: Long, controller: Controller) {
        disposables.add(paymentRepository.payInvoiceEservice(invoiceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { redirect -> onRedirectUrl(redirect, controller) },
                        { t -> Timber.e(t) }
                ))
    }

    /**
     * The ids are stored before launching the SDK, so handleResult can report this orderId.
     */
    private fun onRedirectUrl(redirect: RedirectUrlResponse, controller: Controller) {
        orderId = redirect.orderId
        trackingId = redirect.trackingId
        val uri = Uri.parse(redirect.baseUrl)
        // Base URL without the query string; merchantId and token are passed separately
        val base = URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
        val merchantId: String = uri.getQueryParameter("merchantId") ?: ""
        val token: String = uri.getQueryParameter("token") ?: ""

        // If the controller has no activity, nothing launches and no result arrives; the page URL
        // is the base, the fixed frontend path and the URL-decoded query string from resources.
        controller.activity?.startEvoPaymentActivityForResult(
                EVO_PAYMENT_REQUEST_CODE,
                merchantId,
                base+"/react-frontend/index.html"+ URLDecoder.decode(context.resources.getString(R.string.eservice_query_params),
                        StandardCharsets.UTF_8.toString()),
                token,
                redirect.trackingId
        )
    }

    /**
     * The redirect here is a plain URL string parsed the same way, the SDK gets an empty tracking
     * id, and orderId and trackingId keep their earlier values.
     */
    fun startAddACard(purchaseType: PurchaseTypeEnum, controller: Controller){
        this.purchaseType= purchaseType
        disposables.add(paymentRepository.getAddCardRedirectUrl(PaymentProviderEnum.ESERVICE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { redirect ->
                            val uri = Uri.parse(redirect)
                            val base = URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
                            val merchantId: String = uri.getQueryParameter("merchantId") ?: ""
                            val token: String = uri.getQueryParameter("token") ?: ""

                            controller.activity?.startEvoPaymentActivityForResult(
                                    EVO_PAYMENT_REQUEST_CODE,
                                    merchantId,
                                    base +"/react-frontend/index.html"+ URLDecoder.decode(context.resources.getString(R.string.eservice_query_params),
                                            StandardCharsets.UTF_8.toString()),
                                    token,
                                    ""
                            )

                        },
                        { t -> Timber.e(t) }
                ))
    }

    /**
     * Publishes a failed result with the given instance's current orderId; handleResult always
     * passes this.
     */
    private fun paymentFailed(payPerCharge: EService){
        payPerCharge.paymentSuccessRelay.accept(PaymentResult(false, payPerCharge.orderId))
    }

    /**
     * Only code 1 publishes success; cancel, failure, undetermined and expired all publish failure
     * with the same orderId.
     */
    fun handleResult(result: Int) {
        when (result) {
            EVO_PAYMENT_SUCCESS -> {
                paymentSuccessRelay.accept(PaymentResult(true, orderId))
            }
            EVO_PAYMENT_CANCELED -> {
                paymentFailed(this)
            }
            EVO_PAYMENT_FAILED -> {
                paymentFailed(this)
            }
            EVO_PAYMENT_UNDETERMINED -> {
                paymentFailed(this)
            }
            EVO_PAYMENT_SESSION_EXPIRED -> {
                paymentFailed(this)
            }
        }
    }
}
