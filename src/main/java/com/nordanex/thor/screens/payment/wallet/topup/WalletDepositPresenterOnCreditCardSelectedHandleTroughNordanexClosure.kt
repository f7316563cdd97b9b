/*
 * Handles the result of a purchase made with a saved card. For a NETS purchase that returns a
 * secure mode URL, after delayedSingle(2) it dismisses the popup, saves the response and card as
 * CitData on the presenter, and opens a web view with the presenter as NETS listener. Any other
 * successful purchase reports presenter.amount as complete after delayedSingle(4). For a failed
 * result, only its error is logged.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.net.Uri

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.util.extensions.delayedSingle

import timber.log.Timber

internal class WalletDepositPresenterOnCreditCardSelectedHandleTroughNordanexClosure(private val provider: PaymentProviderEnum, private val presenter: WalletDepositPresenter, private val card: PaymentCard) : (Result<PurchaseWithNonceResponse>) -> Unit {

    override fun invoke(result: Result<PurchaseWithNonceResponse>) {
        if (result.isSuccess) {
            // A successful result with null data does nothing.
            result.data?.let { paymentResponse ->
                // NETS payments with a secure mode URL continue in a web view
                if (paymentResponse.secureModeUrl.isNullOrEmpty().not() && provider.providerId == PaymentProviderEnum.NETS.providerId) delayedSingle(2) {
                    presenter.activityViewModel.onPopupDismiss().accept(true)
                    presenter.citData = WalletDepositPresenter.CitData(paymentResponse, card)
                    presenter.screenNavigator.goToWebView(WebViewInitObject("", Uri.parse(paymentResponse.secureModeUrl), netsPaymentListener = presenter))
                }
                else delayedSingle(4) { presenter.viewModel.topupCompleteUpdate().accept(presenter.amount) }
            }
        } else Timber.e(result.error!!.throwable)
    }
}
