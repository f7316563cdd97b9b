/*
 * Maps a list of current charging sessions to its size, so an empty list gives 0.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.charging.CurrentChargingSession

internal object ConnectorRendererViewBinderBindClosure11 : (List<CurrentChargingSession>) -> Int {
    override fun invoke(it: List<CurrentChargingSession>) = it.size
}
