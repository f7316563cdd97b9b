/*
 * Value holder for an email and password; equality compares both fields.
 */
package com.nordanex.thor.screens.login

data class LoginForm(val email: String, val password: String)
