/*
 * Singleton error callback that logs the throwable, possibly null, through Timber.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal object TryToLoginError : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = Timber.e(throwable)
}
