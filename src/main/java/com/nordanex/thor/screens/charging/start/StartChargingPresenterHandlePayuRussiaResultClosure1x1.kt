/*
 * Passes each string it receives to the presenter view model's error-message consumer unchanged.
 */
package com.nordanex.thor.screens.charging.start

internal class StartChargingPresenterHandlePayuRussiaResultClosure1x1(
    private val presenter: StartChargingPresenter
    ) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.viewModel.setErrorMessage().accept(it)
    }
}
