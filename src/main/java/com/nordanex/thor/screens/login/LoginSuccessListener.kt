/*
 * Callback contract that receives a single flag telling whether a login finished successfully.
 */
package com.nordanex.thor.screens.login

interface LoginSuccessListener {
    fun onLoginEnded(success: Boolean)
}
