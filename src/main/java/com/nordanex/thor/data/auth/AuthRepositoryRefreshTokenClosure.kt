/*
 * Hands each received token to the repository's storeToken and returns nothing.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.Token

internal class AuthRepositoryRefreshTokenClosure(private val repository: AuthRepository) : (Token) -> Unit {
	override fun invoke(token: Token) {
		repository.storeToken(token)
	}
}
