/*
 * Handles the preauthorize-with-nonce response. Charging starts with the returned preauthorization
 * id only when the call succeeded and its purchase status id matches SUCCESS. Any other outcome
 * goes to showNounceError with the whole result.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse

internal class StartChargingPresenterOnBraintreePaymentProviderResultClosure2x1(
    private val presenter: StartChargingPresenter
) : (Result<PreauthorizeWithNonceResponse>) -> Unit {
    override fun invoke(it: Result<PreauthorizeWithNonceResponse>) {
        if (it.isSuccess &&
            it.data!!.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id
        ) {
            presenter.startCharging(it.data!!.preauthorizationId)
        } else presenter.showNounceError(it)
    }
}
