/*
 * Error callback that logs the throwable through the Timber.Forest supplied at construction, at
 * error level.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import timber.log.Timber

internal class WalletDepositPresenterPurchaseWithBraintreeClosure4(private val forest: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}
