/*
 * Logs a failed roaming start request, then reports the start error without any message text.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal class StartChargingPresenterBeginChargingProcessRoamingClosure1x2(private val presenter: StartChargingPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
        presenter.onErrorStartCharging(null)
    }

}
