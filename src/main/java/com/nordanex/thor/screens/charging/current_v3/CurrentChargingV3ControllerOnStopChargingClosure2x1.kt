/*
 * Suspend callback for the stop-charging button that first logs the stop-session analytics event
 * and then passes the click on to the controller's presenter.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.util.TealiumHelper

internal class CurrentChargingV3ControllerOnStopChargingClosure2x1(private val controller: CurrentChargingV3Controller) : suspend () -> Unit {
    override suspend fun invoke() {
        TealiumHelper.trackEvent(controller.context, TealiumHelper.Event.CHARGING_SESSION_STOP)
        controller.presenter.onStopChargingClicked()
    }
}
