/*
 * Reads the network connection state only once and goes to current charging when connected. When
 * disconnected, it does nothing.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer

internal class StartChargingPresenterCheckForPoiOfferClosure2x1(private val presenter: StartChargingPresenter) : () -> Unit {
    override fun invoke() {
        presenter.activityViewModel.networkConnection().firstOrError().subscribe(Consumer { isConnected ->
            if (isConnected) {
                presenter.goToCurrentCharging()
            }
        })
    }
}
