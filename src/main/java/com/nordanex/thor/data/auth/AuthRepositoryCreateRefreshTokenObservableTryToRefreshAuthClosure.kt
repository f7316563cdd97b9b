/*
 * Drops the previously stored account from the auth store once a refresh attempt reports failure.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.model.Token
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

internal class AuthRepositoryCreateRefreshTokenObservableTryToRefreshAuthClosure(private val repository: AuthRepository, private val previousToken: Optional<Token>) : (Boolean) -> Unit {
	override fun invoke(success: Boolean) {
		// Nothing is removed on success, when the user store is disabled, or when no previous
		// token exists.
		if (!success && repository.isUserStoreEnabled && previousToken is Some) {
			// refresh failed: drop the previously stored account
			val authStore: AuthStoreRepository = repository.authStoreRepoProvider.get()
			authStore.removeAccount(previousToken.value)
		}
	}
}
