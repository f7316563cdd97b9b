/*
 * Reacts to a payment result. On success it starts charging on the presenter. On failure it shows
 * a localised payment-failure message and moves the screen to PAYMENT_ERROR.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.util.payment.PaymentResult

internal class StartChargingPresenterListenForAndHandlePaymentResultClosure(
    private val shouldSkipPreAuth: Boolean,
    private val presenter: StartChargingPresenter
) : (PaymentResult) -> Unit {
    override fun invoke(result: PaymentResult) {
        if (result.wasSuccessful) {
            // The order id becomes the preauth id only when preauthorization is not skipped; a
            // missing or non-numeric order id yields null.
            val preAuthId: Long? =
                if (!shouldSkipPreAuth) result.orderId?.toLongOrNull()
                // Start charging straight-away
                else null
            presenter.startCharging(preAuthId)
        } else {
            presenter.disposableManager.add(
                presenter.localisationService.bindTranslation(
                    R.string.error_payment_process_failed
                ) { presenter.viewModel.setErrorMessage().accept(it) }
            )
            presenter.viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_ERROR)
        }
    }
}
