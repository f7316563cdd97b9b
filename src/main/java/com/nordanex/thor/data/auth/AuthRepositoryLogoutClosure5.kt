/*
 * Reports the throwable to Timber at error level and swallows it.
 */
package com.nordanex.thor.data.auth

import timber.log.Timber

internal object AuthRepositoryLogoutClosure5 : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
}
