/*
 * Runs a BePaid card payment: it asks PaymentRepository for a redirect URL or transaction, passes
 * the token and prerequisites to the activity view model, then waits for the SDK response from the
 * view model and, on success, polls the backend for a final status. The fields orderId, trackingId
 * and purchaseType are written in startNewCardPayment and read in startTracking, so a payment must
 * be started before tracking runs. Outcomes go out as PaymentResult values on paymentSuccessRelay,
 * and every subscription is held by the screen-scoped disposables.
 */
package com.nordanex.thor.util.payment

import android.content.Context
import com.melvizo.mobilepayments.models.network.response.ResponseStatus
import com.melvizo.mobilepayments.sdk.PaymentSdk
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.BePaidPaymentRequest
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@ScreenScope
class Bepaid @Inject constructor(
    val paymentRepository: PaymentRepository,
    val viewModel: ActivityViewModel,
    @ForScreen val disposables: DisposableManager,
    val context: Context,
    val paymentPreferences: PaymentPreferences,
    val moshi: Moshi,
    val priceFormatter: CurrencyFormatter,
    @Named("base_url") val baseUrl: String
) : PaymentProcessorService() {

    /**
     * Id passed to the status-tracking calls; in the check branch it receives the redirect URL,
     * and if it is still null an empty string is sent.
     */
    private var orderId: String? = null
    private var paymentSdk: PaymentSdk? = null
    private var trackingId: String? = null
    /**
     * Default until startNewCardPayment overwrites it; startTracking uses it to choose between
     * purchase and preauth polling.
     */
    private var purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO

    fun startNewCardPayment(
        paymentPrereq: PaymentPrerequisites,
        chargePointId: Long? = null,
        purchaseType: PurchaseTypeEnum,
        context: Context,
        evseId: String? = null,
        connectorId: Long? = null,
        checkRequired: Boolean = false
    ) {
        // Stored before subscribing so that startTracking, reached later from the response
        // callback, picks the right status stream.
        this.purchaseType = purchaseType
        // The request and the response listener are added in one call, so the listener is already
        // active while the redirect request runs.
        disposables.add(
            if (checkRequired)
                paymentRepository
                    .getPaymentRedirectUrlForNewCard(providerId = PaymentProviderEnum.BEPAID.providerId.toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            orderId = it.data.redirectUrl
                            trackingId = it.data.transactionId
                            // The group captures everything after "token=" to the end of the URL,
                            // later parameters included, as long as the first character is not
                            // "&"; with no match the token is an empty string.
                            val token = Regex("token=([^&].+)").find(it.data.redirectUrl)?.groups?.get(1)?.value ?: ""
                            viewModel.onBePaidPaymentRequest().accept(BePaidPaymentRequest(token, paymentPrereq))
                        },
                        Timber::e
                    )
            else
                paymentRepository.getPaymentRedirectUrl(
                    chargePointId,
                    providerId = PaymentProviderEnum.BEPAID.providerId.toInt(),
                    purchaseType = purchaseType.id,
                    amount = paymentPrereq.amount,
                    evseId = evseId,
                    connectorId = connectorId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            orderId = it.orderId
                            trackingId = it.trackingId
                            // In this branch the SDK token is the transactionId of the response,
                            // while orderId and trackingId come from the same response.
                            viewModel.onBePaidPaymentRequest().accept(BePaidPaymentRequest(it?.transactionId, paymentPrereq))
                        },
                        Timber::e
                    ),
            viewModel.bePaidPaymentResponse().skip(1).subscribe(
                {
                    // Because of skip(1), only values after the first one emitted reach this
                    // callback; a null response is ignored, SUCCESS starts polling, and any other
                    // status reports a failure with no order id.
                    it?.run {
                        if (melviZoResponse?.status == ResponseStatus.SUCCESS) {
                            startTracking()
                        } else
                            paymentSuccessRelay.accept(PaymentResult(false, null))
                    }
                },
                Timber::e
            )
        )
    }

    private fun startTracking() {
        // Only PRELOAD_ON_USER_VIRTUAL_ACCOUNT purchases poll the purchase status; every other
        // type polls the preauth status.
        if (purchaseType == PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT) {
            disposables.add(
                paymentRepository.trackPaymentPurchaseStatus(
                    orderId ?: "",
                    PaymentProviderEnum.BEPAID
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Any status other than ERROR or SUCCESS emits nothing, so the caller
                            // keeps waiting for a final value.
                            if (it == PurchaseStatusEnum.ERROR.id)
                                paymentSuccessRelay.accept(PaymentResult(false, null))
                            if (it == PurchaseStatusEnum.SUCCESS.id)
                                paymentSuccessRelay.accept(PaymentResult(true, orderId))
                        },
                        Timber::e
                    )
            )
        } else
            disposables.add(
                paymentRepository.trackPaymentPreauthStatus(orderId ?: "", PaymentProviderEnum.BEPAID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // UNKNOWN emits nothing; SUCCESS skips the failure branch and then
                            // emits a success carrying orderId below; any other id emits one
                            // failure.
                            if (it == PreauthStatusEnum.UNKNOWN.id || it == PreauthStatusEnum.SUCCESS.id) {
                                // still pending or succeeded; success is reported below
                            } else
                                paymentSuccessRelay.accept(PaymentResult(false, null))
                            if (it == PreauthStatusEnum.SUCCESS.id)
                                paymentSuccessRelay.accept(PaymentResult(true, orderId))
                        },
                        Timber::e
                    ))
    }
}
