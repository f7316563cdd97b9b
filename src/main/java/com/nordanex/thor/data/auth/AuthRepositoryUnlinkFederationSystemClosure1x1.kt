/*
 * Reduces a Result of ResultCodeResponse to its isSuccess flag, dropping any payload.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse

internal object AuthRepositoryUnlinkFederationSystemClosure1x1
	: (Result<ResultCodeResponse>) -> Boolean {
	override fun invoke(it: Result<ResultCodeResponse>): Boolean {
		return it.isSuccess
	}
}
