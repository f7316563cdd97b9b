/*
 * Maps any token to a SwitchUserResponse carrying SUCCESS; the token's contents are never read.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.Token

internal object AuthRepositoryLoginSwitchUserClosure5 : (Token) -> AuthRepository.SwitchUserResponse {
	override fun invoke(it: Token): AuthRepository.SwitchUserResponse {
		return AuthRepository.SwitchUserResponse(AuthRepository.SwitchUserResult.SUCCESS)
	}
}
