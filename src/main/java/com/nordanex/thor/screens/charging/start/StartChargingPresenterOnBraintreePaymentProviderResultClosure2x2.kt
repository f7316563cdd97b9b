/*
 * Ignores the created pay-in method; unless the presenter's deposit flow is open, starts charging
 * with the captured existing preauth id, possibly null.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.CreatePayInMethod

internal class StartChargingPresenterOnBraintreePaymentProviderResultClosure2x2(
    private val presenter: StartChargingPresenter,
    private val existingPreAuthId: Long?
    ) : (CreatePayInMethod) -> Unit {
    override fun invoke(method: CreatePayInMethod) {
        if (!presenter.depositFlowOpen) {
            presenter.startCharging(existingPreAuthId)
        }
    }
}
