/*
 * Singleton error callback that hands the throwable, possibly null, to Timber's error log.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal object LoginGoogleError : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = Timber.e(error)
}
