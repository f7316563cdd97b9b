package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonClass

/**
 * With no Json name annotations, the JSON keys are the property names as written.
 */
@JsonClass(generateAdapter = true)
data class LowerParkingBarrierBody(
    val parkingSensorId: String,
    val instanceParkingSystemId: Int
)
