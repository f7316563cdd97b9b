/*
 * Error callback that only logs the given Throwable through Timber at error level.
 */
package com.nordanex.thor.screens.vehicle.edit

import timber.log.Timber

internal object VehicleEditControllerSubscriptionsClosure5 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
