/*
 * Accepts an AddResourceResponse and does nothing with it.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.AddResourceResponse

internal object AuthRepositorySubToFCMClosure : (AddResourceResponse) -> Unit {
	override fun invoke(response: AddResourceResponse) {
		// ignored
	}
}
