/*
 * Logs that fetching prerequisites failed, then logs the throwable itself.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal object StartChargingPresenterBeginChargingProcessClosure1x3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e("Could not get prerequisites")
        Timber.e(it)
    }
}
