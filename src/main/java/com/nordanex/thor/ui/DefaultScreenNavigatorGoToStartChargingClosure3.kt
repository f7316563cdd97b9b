/*
 * Logs a possibly null throwable as an error through Timber.
 */
package com.nordanex.thor.ui

import timber.log.Timber

internal object DefaultScreenNavigatorGoToStartChargingClosure3 : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
