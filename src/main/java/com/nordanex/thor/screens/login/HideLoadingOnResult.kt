/*
 * Completion callback that pushes false to the login view model's loading stream, ignoring both
 * the result and any error.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token

class HideLoadingOnResult(private val presenter: LoginPresenter) : (Result<Token>?, Throwable?) -> Unit {
    override fun invoke(result: Result<Token>?, error: Throwable?) {
        presenter.viewModel.loadingUpdated().accept(false)
    }
}
