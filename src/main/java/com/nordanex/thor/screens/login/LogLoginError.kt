/*
 * Singleton callback that passes the throwable, possibly null, straight to Timber's error log.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

/**
 * Log login error.
 */
internal object LogLoginError : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = Timber.e(error)
}
