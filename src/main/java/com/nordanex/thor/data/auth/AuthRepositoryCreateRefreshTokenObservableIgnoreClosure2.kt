/*
 * Discards the throwable and only logs a fixed error-level message through Timber.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositoryCreateRefreshTokenObservableIgnoreClosure2 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		// ignore -> should not happen
		Timber.e("This should not happen! INVESTIGATE")
	}
}
