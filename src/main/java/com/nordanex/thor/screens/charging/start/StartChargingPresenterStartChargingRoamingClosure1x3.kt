/*
 * Error callback that logs the throwable through Timber, then hands control to the presenter's
 * onStartChargingTimeout.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal class StartChargingPresenterStartChargingRoamingClosure1x3 (private val presenter: StartChargingPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
        presenter.onStartChargingTimeout()
    }
}
