/*
 * Logs a fixed login-after-reconnect failure message; the throwable itself goes unlogged.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositoryIgnoreConnectivityToLoginConnClosure6 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		Timber.e("Failed to login after internet came back")
	}
}
