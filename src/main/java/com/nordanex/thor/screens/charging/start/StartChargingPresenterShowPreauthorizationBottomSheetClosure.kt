/*
 * Suspend callback that passes the skip flag, the payment prerequisites and the useFlutter flag,
 * in that order, to onPreauthorizationConfirm; it must be invoked from a coroutine.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

internal class StartChargingPresenterShowPreauthorizationBottomSheetClosure(
    private val presenter: StartChargingPresenter
) : suspend (Boolean, PaymentPrerequisites, Boolean) -> Unit {
    override suspend fun invoke(skipPreAuth: Boolean, data: PaymentPrerequisites, useFlutter: Boolean) {
        presenter.onPreauthorizationConfirm(skipPreAuth, data, useFlutter)
    }
}
