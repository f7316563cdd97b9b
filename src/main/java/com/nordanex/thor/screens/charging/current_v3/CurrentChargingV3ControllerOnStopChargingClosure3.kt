/*
 * Logs any throwable it receives through Timber at error level and rethrows nothing.
 */
package com.nordanex.thor.screens.charging.current_v3

import timber.log.Timber

internal object CurrentChargingV3ControllerOnStopChargingClosure3 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
