/*
 * Logs the received throwable via Timber at error level.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositorySubToFCMClosure2 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
}
