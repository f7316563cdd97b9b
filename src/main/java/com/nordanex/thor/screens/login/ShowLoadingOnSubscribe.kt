/*
 * Subscribe callback that pushes true to the login view model's loading stream, ignoring the
 * disposable.
 */
package com.nordanex.thor.screens.login

import io.reactivex.disposables.Disposable

class ShowLoadingOnSubscribe(private val presenter: LoginPresenter) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        presenter.viewModel.loadingUpdated().accept(true)
    }
}
