/*
 * Predicate that returns true for every PaymentProvider passed to it, whatever its contents.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.model.payment.PaymentProvider

internal object WalletDepositPresenterInitiatePaymentProviderInitPaymentProviderIdClosure2 : (PaymentProvider) -> Boolean {

    override fun invoke(provider: PaymentProvider) = true
}
