/*
 * Error callback that only logs the given throwable through Timber.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal object StartChargingPresenterStartChargingClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
