/*
 * Handles location details that arrive for the current charging session. It searches every charge
 * point and EVSE for the session's connector and asks the controller for that connector's active
 * tariff. The pricing row is shown only when that tariff qualifies. Tapping the row opens the
 * tariff breakdown for the session's connector, charge point and location. The controller's
 * pending pricing subscription is then disposed.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import android.view.View
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements

class CurrentChargingTimingsControllerSetupShowPricingClosure1x1(
    private val controller: CurrentChargingTimingsController,
    private val session: CurrentChargingSession
) : Function1<LocationDetails, Unit> {

    override fun invoke(location: LocationDetails)
    {
        // Every connector of every EVSE of each charge point is considered.
        val connectors: Sequence<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme> = location.chargePoints.asSequence().flatMap { it.evses.asSequence() }.flatMap { it.connectors.orEmpty().asSequence() }
        // If no connector matches, or the match has no tariffs, the tariff stays null and the row
        // is hidden.
        val connector = connectors.firstOrNull { it.id == session.connectorId }

        val tariff = connector?.tariffs?.let { controller.getActiveTariff(it) }
        // This condition is the same as: a tariff exists and either shows its app description or
        // has SIMPLE complexity.
        val haveTariff = tariff != null
                && (tariff.showTariffAppDescription
                || !tariff.showTariffAppDescription
                && tariff.complexity == TariffComplexityEnum.SIMPLE.id)
        controller.binding?.vildShowPricing?.root?.visibility = if(haveTariff) View.VISIBLE else View.GONE

        controller.binding?.vildShowPricing?.root?.setOnClickListener {
            controller.screenNavigator.goToTariffsBreakdown(
                TariffBreakdownRequirements(
                    session.connectorId,
                    session.chargePointId,
                    session.locationId.toString()
                )
            )
        }

        controller.showPricingDisposable?.dispose()
    }
}
