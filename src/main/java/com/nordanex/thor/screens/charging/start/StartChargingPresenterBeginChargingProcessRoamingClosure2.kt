/*
 * Logs any throwable through the Timber forest instance passed in as receiver.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal class StartChargingPresenterBeginChargingProcessRoamingClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
