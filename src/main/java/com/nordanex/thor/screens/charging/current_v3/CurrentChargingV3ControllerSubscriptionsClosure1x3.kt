package com.nordanex.thor.screens.charging.current_v3

import timber.log.Timber

/**
 * Logs the error it receives through Timber at error level; nothing is rethrown.
 */
internal object CurrentChargingV3ControllerSubscriptionsClosure1x3 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
