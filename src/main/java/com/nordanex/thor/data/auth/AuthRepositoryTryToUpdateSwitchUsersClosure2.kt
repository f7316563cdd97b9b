/*
 * Logs the throwable through Timber at error level and returns nothing.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositoryTryToUpdateSwitchUsersClosure2 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
}
