/*
 * Identity predicate: returns the Boolean it receives unchanged, so true stays true.
 */
package com.nordanex.thor.data.auth

internal object AuthRepositoryIgnoreConnectivityToLoginConnClosure2 : (Boolean) -> Boolean {
	override fun invoke(it: Boolean): Boolean {
		return it
	}
}
