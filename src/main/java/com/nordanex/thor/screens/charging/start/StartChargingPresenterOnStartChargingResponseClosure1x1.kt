/*
 * Shows the received text as the presenter view model's info message, not as an error.
 */
package com.nordanex.thor.screens.charging.start

internal class StartChargingPresenterOnStartChargingResponseClosure1x1(private val presenter: StartChargingPresenter) : (String) -> Unit {
    override fun invoke(infoText: String) {
        presenter.viewModel.setInfoMessage().accept(infoText)
    }
}
