/*
 * Carries a session id, an optional vehicle id and a departure time as JSON; decoding
 * DepartureTime needs a ZonedDateTime adapter registered with Moshi.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ChargingPreferencesBody(
    @Json(name = "ChargingSessionId")
    val currentSessionId: Long,
    @Json(name = "UserVehicleId")
    val vehicleId: Long?,
    @Json(name = "DepartureTime")
    val expectedDepartureTime: ZonedDateTime
)
