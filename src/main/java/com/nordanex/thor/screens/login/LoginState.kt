/*
 * Immutable login form state.
 */
package com.nordanex.thor.screens.login

import androidx.annotation.StringRes

data class LoginState(
    val loading: Boolean,
    val email: String? = null,
    val emailValid: Boolean?,
    val password: String? = null,
    @StringRes val errorRes: Int? = null
) {

    /**
     * An empty email short-circuits to false, but a non-empty email with null emailValid throws.
     */
    val isValid
        get() = !email.isNullOrEmpty() && emailValid!!
}
