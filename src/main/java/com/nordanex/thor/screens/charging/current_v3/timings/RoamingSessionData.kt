/*
 * Pairs roaming energy consumed and range added as nullable strings, with data-class equality.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

data class RoamingSessionData(
    val energyConsumed: String?,
    val rangeAdded: String?
)
