/*
 * Combines an authorization and payment prerequisites into one requirements object, adding a
 * charging type that ChargingTypeEnum.fromValue derives from the presenter's current connector
 * type.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

internal class StartChargingPresenterBeginChargingProcessClosure1x1(private val presenter: StartChargingPresenter) : (Authorize, PaymentPrerequisites) -> StartChargingPresenter.StartChargingRequirements {
    override fun invoke(authorize: Authorize, prereq: PaymentPrerequisites): StartChargingPresenter.StartChargingRequirements {
        return StartChargingPresenter.StartChargingRequirements(authorize, prereq, ChargingTypeEnum.fromValue(presenter.dataObj.connectorType))
    }
}
