/*
 * Logs any received throwable as an error through Timber.
 */
package com.nordanex.thor.screens.filters

import timber.log.Timber

internal object FiltersControllerSubscriptionsClosure11 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
