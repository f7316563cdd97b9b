/*
 * Error callback that logs the throwable through Timber, then hides the presenter's loading
 * indicator.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal class HandleKeycloakLinkingError(private val presenter: LoginPresenter) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Timber.e(error)
        presenter.hideLoading()
    }
}
