/*
 * Error callback that forwards each throwable to the error log of the supplied Timber forest.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal class ForestErrorRef(private val receiver: Timber.Forest) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        receiver.e(e)
    }
}
