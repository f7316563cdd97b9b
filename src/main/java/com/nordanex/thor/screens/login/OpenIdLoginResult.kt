/*
 * Callback that hands the stored authorization response and the received flag to the presenter's
 * tryToLogin.
 */
package com.nordanex.thor.screens.login

import net.openid.appauth.AuthorizationResponse

internal class OpenIdLoginResult(private val response: AuthorizationResponse,
                                 private val presenter: LoginPresenter) : (Boolean?) -> Unit {
    /**
     * A null flag throws NullPointerException here.
     */
    override fun invoke(result: Boolean?) = presenter.tryToLogin(response, result!!)
}
