/*
 * Logs each throwable at error level through the Timber.Forest receiver given at construction.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import timber.log.Timber

internal class CurrentChargingTimingsPresenterGetDepartureTimeBehaviourTypeClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(err: Throwable) = receiver.e(err)
}
