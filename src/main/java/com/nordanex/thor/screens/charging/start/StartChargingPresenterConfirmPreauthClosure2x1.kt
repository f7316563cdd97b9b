/*
 * Sends each received string to the presenter view model as its error message.
 */
package com.nordanex.thor.screens.charging.start

internal class StartChargingPresenterConfirmPreauthClosure2x1(private val presenter: StartChargingPresenter) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.viewModel.setErrorMessage().accept(it)
    }
}
