package com.nordanex.thor.data.auth

import com.nordanex.thor.model.Token
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

/*
 * Defines whether there is a user session with a token
 */
internal object AuthRepositoryIsUserAuthenticatedClosure : (Optional<Token>) -> Boolean {
	/**
	 * True for Some, so any stored token counts as an authenticated session.
	 */
	override fun invoke(it: Optional<Token>): Boolean {
		return it is Some
	}
}
