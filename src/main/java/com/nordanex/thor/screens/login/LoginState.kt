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
     * Throws if emailValid is null while email is non-empty; when email is empty, emailValid is
     * never read.
     */
    fun isValid() = email.isNullOrEmpty().not() && emailValid!!
}
