package com.nordanex.thor.data.auth

import com.nordanex.thor.model.Token
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

/*
 * Defines whether there is no stored token
 */
internal object AuthRepositoryLoginSwitchUserClosure : (Optional<Token>) -> Boolean {
	/**
	 * True only for None, the opposite test to the authenticated check.
	 */
	override fun invoke(it: Optional<Token>): Boolean {
		return it is None
	}
}
