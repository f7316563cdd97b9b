/*
 * Handles a selected credit card once instance data, a translated message, the authorization and
 * the payment prerequisites are available together. It first marks the screen PAYMENT_SELECTED. It
 * then chooses between the pay-as-you-go flow, which receives the currency, the message and the
 * card, and a plain start of charging with any existing preauth id.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.util.extensions.Four

internal class StartChargingPresenterOnCreditCardSelectedHandleTroughNordanexClosure2(
    private val presenter: StartChargingPresenter,
    private val creditCard: PaymentCard
) : (Four<InstanceData, String, Authorize, PaymentPrerequisites>) -> Unit {
    override fun invoke(result: Four<InstanceData, String, Authorize, PaymentPrerequisites>) {
        presenter.viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)

        val currencyText = result.first.currency
        val message = result.second
        val authorize = result.third
        val paymentPrerequisites =  result.fourth

        // Pay-as-you-go needs the matching contract type, no preauth skip, no existing preauth and
        // a positive amount; for example, amount 0 with no preauth falls through to
        // startCharging(null).
        when {
            authorize.userData.paymentTypeId != null &&
                    authorize.userData.paymentTypeId == ContractTypeEnum.PAY_AS_YOU_GO.id &&
                    !authorize.userData.skipPreauthorization &&
                    paymentPrerequisites.existingPreAuthId == null &&
                    paymentPrerequisites.amount > 0 ->
                presenter.startChargingPayAsYouGo(
                    currencyText,
                    message,
                    creditCard
                )
            else ->
                presenter.startCharging(preAuthId = paymentPrerequisites.existingPreAuthId)
        }
    }
}
