/*
 * Pairs its two arguments in order: the first value becomes first and the response second.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.ResultCodeResponse

internal object AuthRepositoryLogoutClosure : (Any, ResultCodeResponse) -> Pair<Any, ResultCodeResponse> {
	override fun invoke(t1: Any, t2: ResultCodeResponse): Pair<Any, ResultCodeResponse> {
		return t1 to t2
	}
}
