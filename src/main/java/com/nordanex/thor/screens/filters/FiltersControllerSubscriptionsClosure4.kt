/*
 * Logs each received throwable as an error through the given Timber forest.
 */
package com.nordanex.thor.screens.filters

import timber.log.Timber

internal class FiltersControllerSubscriptionsClosure4(private val forest: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = forest.e(e)
}
