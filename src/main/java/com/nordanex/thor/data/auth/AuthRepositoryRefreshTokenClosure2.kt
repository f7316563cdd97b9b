/*
 * Ignores the token and returns a Single emitting true, so each token counts as success.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.Token
import io.reactivex.Single
import io.reactivex.SingleSource

internal object AuthRepositoryRefreshTokenClosure2 : (Token) -> SingleSource<out Boolean> {
	override fun invoke(it: Token): SingleSource<out Boolean> {
		return Single.just(true)
	}
}
