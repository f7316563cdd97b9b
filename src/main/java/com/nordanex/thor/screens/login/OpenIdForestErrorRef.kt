/*
 * Error callback that hands every throwable to the given Timber forest's error method.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal class OpenIdForestErrorRef(private val receiver: Timber.Forest) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = receiver.e(throwable)
}
