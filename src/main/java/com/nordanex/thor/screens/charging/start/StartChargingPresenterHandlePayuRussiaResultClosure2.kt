/*
 * Error handler that logs the received throwable via Timber's error level.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal class StartChargingPresenterHandlePayuRussiaResultClosure2(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
