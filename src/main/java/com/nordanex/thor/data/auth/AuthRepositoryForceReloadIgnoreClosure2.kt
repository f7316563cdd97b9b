/*
 * Logs the received throwable at error level through Timber.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositoryForceReloadIgnoreClosure2 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
}
