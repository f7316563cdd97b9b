/*
 * Turns one charging-session cost scheme into a ChargingSessionCost by delegating to the scheme's
 * toModel().
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme

/**
 * A stateless singleton that can be passed wherever this function type is expected.
 */
internal object DuskyPrivateRequesterGetChargingSessionCostClosure : (ChargingSessionCostScheme) -> ChargingSessionCost {
    override fun invoke(value: ChargingSessionCostScheme): ChargingSessionCost = value.toModel()
}
