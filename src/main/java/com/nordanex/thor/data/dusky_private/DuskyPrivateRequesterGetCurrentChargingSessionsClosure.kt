/*
 * Maps each current-session scheme to a CurrentChargingSession via toModel(), keeping order and
 * size; an empty list stays empty.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme

internal object DuskyPrivateRequesterGetCurrentChargingSessionsClosure : (List<CurrentSessionScheme>) -> List<CurrentChargingSession> {
    override fun invoke(value: List<CurrentSessionScheme>): List<CurrentChargingSession> = value.map { it.toModel() }
}
