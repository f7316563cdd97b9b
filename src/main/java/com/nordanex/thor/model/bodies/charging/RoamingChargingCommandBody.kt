/*
 * Request body whose properties take their JSON keys from @Json. couponId and authRequestId are
 * optional and default to null; the other four must be given.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingChargingCommandBody(
    @Json(name = "EvseCode") val evse: String,
    @Json(name = "ConnectorId") val connectorId: Long,
    @Json(name = "CouponId") val couponId: Long? = null,
    @Json(name = "RoamingActorId") val roamingActorId: Long,
    @Json(name = "RoamingPlatformId") val roamingPlatformId: Long,
    @Json(name = "PreauthorizationId") val authRequestId: Long? = null
)
