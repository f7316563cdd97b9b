/*
 * Maps instance data to its account-switching flag, yielding true only when switching is enabled.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.InstanceData

internal object AuthRepositoryIgnoreConnectivityToLoginConnClosure3x1 : (InstanceData) -> Boolean {
	override fun invoke(it: InstanceData): Boolean {
		return it.isAccountSwitchingEnabled
	}
}
