/*
 * Vehicle range and capacity, used to scale the session energy limit.
 */
package com.nordanex.thor.screens.charging.limits

data class VehicleProperties(
    val isVehicleSet : Boolean = false,
    val range : Int = 0,
    val capacity: Float = 100f
)
