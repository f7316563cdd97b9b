/*
 * Logs the received throwable at error level through Timber and does nothing else.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositoryLogoutClosure3 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
}
