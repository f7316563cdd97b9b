/*
 * Error handler that passes every Throwable to the Timber logger at error level.
 */
package com.nordanex.thor.screens.payment.wallet

import timber.log.Timber

internal class WalletPresenterSetupAdHocClosure2(private val logger: Timber.Forest) : Function1<Throwable, Unit>{
    override fun invoke(e: Throwable) {
        logger.e(e)
    }
}
