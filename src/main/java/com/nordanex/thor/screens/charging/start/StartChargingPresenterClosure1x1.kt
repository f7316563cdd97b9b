/*
 * Passes an error text to the view model's error message consumer.
 */
package com.nordanex.thor.screens.charging.start

internal class StartChargingPresenterClosure1x1(private val presenter: StartChargingPresenter) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.viewModel.setErrorMessage().accept(it)
    }
}
