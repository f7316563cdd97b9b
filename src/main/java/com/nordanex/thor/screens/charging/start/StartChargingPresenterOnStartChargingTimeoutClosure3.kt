/*
 * Forwards each stop-charging result, success or failure alike, to the presenter's
 * onStopChargingResponse without inspecting it, so all of its handling lives there.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme

internal class StartChargingPresenterOnStartChargingTimeoutClosure3(
    private val presenter: StartChargingPresenter
) : (Result<RoamingStopResponseScheme>) -> Unit {
    override fun invoke(response: Result<RoamingStopResponseScheme>) {
        presenter.onStopChargingResponse(response)
    }
}
