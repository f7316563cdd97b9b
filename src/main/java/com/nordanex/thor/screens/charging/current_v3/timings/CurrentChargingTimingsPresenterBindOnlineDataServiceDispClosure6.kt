/*
 * Error callback that logs any throwable through Timber at error level.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import timber.log.Timber

internal object CurrentChargingTimingsPresenterBindOnlineDataServiceDispClosure6 : (Throwable) -> Unit {

    override fun invoke(err: Throwable) =
        Timber.e(err)
}
