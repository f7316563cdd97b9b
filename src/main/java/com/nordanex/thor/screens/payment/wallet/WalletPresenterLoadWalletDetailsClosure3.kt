/*
 * Logs each Throwable it receives through the injected Timber logger at error level.
 */
package com.nordanex.thor.screens.payment.wallet

import timber.log.Timber

internal class WalletPresenterLoadWalletDetailsClosure3(private val logger: Timber.Forest) : Function1<Throwable, Unit>{
    override fun invoke(e: Throwable) {
        logger.e(e)
    }
}
