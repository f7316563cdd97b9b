/*
 * Callback that stores the first session of a received list on the presenter and calls
 * goToCurrentCharging when that session has chargingFrom or connectedFrom set.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.charging.CurrentChargingSession

internal class StartChargingPresenterStartChargingRoamingClosure1x2 (private val presenter: StartChargingPresenter): (List<CurrentChargingSession>) -> Unit {
    override fun invoke(sessions: List<CurrentChargingSession>) {
        // An empty list leaves the presenter's current session unchanged and triggers no
        // navigation.
        sessions.firstOrNull()?.let {
            presenter.currentSession = it

            if(it.chargingFrom != null || it.connectedFrom != null) {
                presenter.goToCurrentCharging()
            }
        }
    }
}
