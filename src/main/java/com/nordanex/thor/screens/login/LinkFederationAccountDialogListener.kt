/*
 * Receives the three button choices of the federation-link dialog.
 */
package com.nordanex.thor.screens.login

interface LinkFederationAccountDialogListener {
    fun onLogin()
    fun onRegister()
    fun onCancel()
}
