/*
 * Logs the received error through Timber and does nothing else.
 */
package com.nordanex.thor.screens.filters

import timber.log.Timber

object FiltersPresenterPopulatePoiTypesClosure3 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
