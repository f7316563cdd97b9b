/*
 * Stateless singleton that logs each received throwable through Timber at error level.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal object LoginOauthError : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = Timber.e(error)
}
