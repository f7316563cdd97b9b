/*
 * Drives the NETS payment flow. It asks the repository for a redirect URL and pulls a transaction
 * ID out of it, then launches the wrapper activity that runs the card payment. It then tracks the
 * preauthorization status of the stored order. Outcomes go out through the inherited relay, which
 * observers read through paymentSuccess(). Both subscriptions are registered with the screen's
 * disposables.
 */
package com.nordanex.thor.util.payment

import android.app.Activity
import android.content.Context
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@ScreenScope
class Nets @Inject constructor(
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
     * Order whose preauthorization status is tracked; it is passed on in a successful
     * PaymentResult.
     */
    private var orderId: String? = null

    fun getPaymentData(
        amount: Double,
        chargePointId: Long?,
        purchaseType: PurchaseTypeEnum,
        evseId: String?,
        connectorId: Long?
    ): Single<Pair<RedirectUrlResponse, String>> {
        // Asks the repository for a NETS redirect URL and pairs the response with the transaction
        // ID parsed from its baseUrl.
        return paymentRepository
            .getPaymentRedirectUrl(
                chargePointId,
                PaymentProviderEnum.NETS.providerId.toInt(),
                purchaseType.id,
                amount,
                evseId,
                connectorId
            )
            .map {
                // Extract the transaction ID from the redirect URL.
                val reg = "transactionId=([^&]*)".toRegex()
                val matchResult = reg.find(it.baseUrl)
                // Elvis binds tighter than >, so a missing match counts as size 0. For a baseUrl
                // ending in ?transactionId=abc&x=1, groupValues is [transactionId=abc, abc], and
                // group 1 gives abc, because the capture stops at the next &.
                if (matchResult?.groupValues?.size ?: 0 > 1) {
                    val transactionId = matchResult?.groupValues?.get(1).toString()
                    return@map Pair(it, transactionId)
                } else {
                    // With no transactionId parameter, the response is still passed on, paired
                    // with an empty string, rather than failing the Single.
                    return@map Pair(it, "")
                }
            }
    }

    fun handleStartChargingResult() {
        disposables.add(paymentRepository.trackPaymentPreauthStatus(orderId ?: "", PaymentProviderEnum.NETS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // UNKNOWN emits nothing, so the status stays pending; every other status
                    // except SUCCESS is reported as a failed payment.
                    if (it != PreauthStatusEnum.UNKNOWN.id && it != PreauthStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(false, null))
                    }
                    if (it == PreauthStatusEnum.SUCCESS.id) {
                        // Success carries orderId so observers can tie the result to its order.
                        paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }
                },
                {
                    // Errors are only logged; no failure result is pushed to the relay.
                    Timber.e(it)
                }
            ))
    }

    fun startPayment(activity: Activity, paymentState: PaymentState, preauthorizeWithNonceResponse: PreauthorizeWithNonceResponse, card: PaymentCard) {
        // The provider is fetched first because its username goes into the state handed to the
        // wrapper activity. That state also gets the preauthorization's secure-mode URL and ID,
        // the formatter's currency and the chosen card.
        disposables.add(paymentRepository.getPaymentProvider().subscribe({ provider ->
            val intent = NetsWrapperActivity.createIntent(
                context,
                paymentState.copy(
                    webPaymentUri = preauthorizeWithNonceResponse.secureModeUrl,
                    paymentId = preauthorizeWithNonceResponse.providerPreauthorizationId,
                    currency = priceFormatter.currency,
                    username = provider.username,
                    paymentCard = card
                )
            )
            // The outcome comes back to this activity's onActivityResult under NETS_REQUEST_CODE.
            activity.startActivityForResult(intent, NetsWrapperActivity.NETS_REQUEST_CODE)
        }, {
            Timber.e(it)
        }))
    }
}
