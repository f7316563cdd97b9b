/*
 * Writes the received flag into the repository's isUserStoreEnabled, overwriting any earlier
 * value.
 */
package com.nordanex.thor.data.auth

internal class AuthRepositoryIgnoreConnectivityToLoginConnClosure3x2(private val repository: AuthRepository) : (Boolean) -> Unit {
	override fun invoke(enabled: Boolean) {
		repository.isUserStoreEnabled = enabled
	}
}
