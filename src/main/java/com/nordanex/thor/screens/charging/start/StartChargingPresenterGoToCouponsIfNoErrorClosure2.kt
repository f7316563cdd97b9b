/*
 * Logs each received throwable at error level through the held Timber forest.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal class StartChargingPresenterGoToCouponsIfNoErrorClosure2(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
