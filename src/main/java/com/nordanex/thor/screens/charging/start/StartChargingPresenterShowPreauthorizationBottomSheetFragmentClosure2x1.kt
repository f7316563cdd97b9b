/*
 * Hands the captured start-charging requirements to the presenter, then opens the tariff breakdown
 * screen for the presenter's current connector, charge point and location, with the location id
 * passed as a string.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements

internal class StartChargingPresenterShowPreauthorizationBottomSheetFragmentClosure2x1(
    private val presenter: StartChargingPresenter,
    private val startChargingRequirements: StartChargingPresenter.StartChargingRequirements
) : () -> Unit {

    override fun invoke() {
        presenter.setChargingData(startChargingRequirements)
        presenter.screenNavigator.goToTariffsBreakdown(
            TariffBreakdownRequirements(
                presenter.dataObj.connectorId,
                presenter.dataObj.chargePointId,
                presenter.dataObj.locationId.toString()
            )
        )
    }
}
