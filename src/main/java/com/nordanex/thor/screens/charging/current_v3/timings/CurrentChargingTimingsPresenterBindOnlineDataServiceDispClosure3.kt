/*
 * Unwraps an operation result into its authorization-and-sessions pair; the non-null assertion
 * throws NullPointerException when data is null, so it only suits results whose data is set.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession

internal object CurrentChargingTimingsPresenterBindOnlineDataServiceDispClosure3 :
    (RxOperationResult<Pair<Authorize, List<CurrentChargingSession>>>) -> Pair<Authorize, List<CurrentChargingSession>> {
    override fun invoke(it: RxOperationResult<Pair<Authorize, List<CurrentChargingSession>>>) =
        it.data!!
}
