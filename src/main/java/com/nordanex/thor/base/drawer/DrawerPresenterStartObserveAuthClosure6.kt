/*
 * Maps the current charging sessions to a flag: true when the list is non-empty, false when it is
 * empty.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.charging.CurrentChargingSession

object DrawerPresenterStartObserveAuthClosure6 : (List<CurrentChargingSession>)->Boolean {
    override fun invoke(sessions: List<CurrentChargingSession>): Boolean {
        return sessions.size > 0
    }
}
