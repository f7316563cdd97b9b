/*
 * Singleton error callback that sends the throwable to Timber's error log unchanged.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal object LoginFacebookError : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = Timber.e(error)
}
