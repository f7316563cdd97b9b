/*
 * Forwards each received string to the presenter view model's error-message consumer as the shown
 * error.
 */
package com.nordanex.thor.screens.charging.start

internal class StartChargingPresenterCheckVehicleConnectivityClosure3x1(
    private val presenter: StartChargingPresenter
) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.viewModel.setErrorMessage().accept(it)
    }
}
