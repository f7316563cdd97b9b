package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are parkingSensorId and instanceParkingSystemId.
 */
@JsonClass(generateAdapter = true)
data class LowerParkingBarrierBody(
    @Json(name = "parkingSensorId") val IdentificationTag: String,
    @Json(name = "instanceParkingSystemId") val ActionId: Int
)
