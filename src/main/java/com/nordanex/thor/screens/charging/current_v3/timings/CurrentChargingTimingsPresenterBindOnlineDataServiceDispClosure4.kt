/*
 * Predicate that passes a pair only when its session list is non-empty.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession

internal object CurrentChargingTimingsPresenterBindOnlineDataServiceDispClosure4 :
    (Pair<Authorize, List<CurrentChargingSession>?>) -> Boolean {

    /**
     * A null session list throws NullPointerException here rather than yielding false.
     */
    override fun invoke(currentChargingSessionsResult: Pair<Authorize, List<CurrentChargingSession>?>): Boolean =
        currentChargingSessionsResult.second!!.isNotEmpty()
}
