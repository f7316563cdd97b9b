/*
 * Stores each payment provider it receives in the presenter's paymentProvider property, replacing
 * any earlier value.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.model.payment.PaymentProvider

internal class WalletDepositPresenterInitiatePaymentProviderInitPaymentProviderIdClosure(private val presenter: WalletDepositPresenter) : (PaymentProvider) -> Unit {

    override fun invoke(provider: PaymentProvider) {
        presenter.paymentProvider = provider
    }
}
