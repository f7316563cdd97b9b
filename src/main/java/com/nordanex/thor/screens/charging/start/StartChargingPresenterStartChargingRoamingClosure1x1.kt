/*
 * Callback that pushes each received info text into the presenter's view model as its info
 * message.
 */
package com.nordanex.thor.screens.charging.start

internal class StartChargingPresenterStartChargingRoamingClosure1x1(private val presenter: StartChargingPresenter) : (String) -> Unit {
    override fun invoke(infoText: String) {
        presenter.viewModel.setInfoMessage().accept(infoText)
    }
}
