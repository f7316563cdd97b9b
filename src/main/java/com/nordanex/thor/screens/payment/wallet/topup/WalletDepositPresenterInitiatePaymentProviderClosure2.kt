/*
 * Error callback that logs the throwable it receives through Timber at error level.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import timber.log.Timber

internal object WalletDepositPresenterInitiatePaymentProviderClosure2 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
