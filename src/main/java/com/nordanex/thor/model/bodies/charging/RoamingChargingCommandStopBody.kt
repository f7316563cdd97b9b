/*
 * Request body holding an EVSE code and a roaming platform id, serialized under PascalCase JSON
 * keys.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingChargingCommandStopBody(
  @Json(name = "EvseCode") val evseCode: String,
  @Json(name = "RoamingPlatformId") val roamingPlatformId: Long,
)
