/*
 * Moshi-serialized charging command in which the @Json names are the wire keys, so clientId is
 * sent as ConnectorId, Energy as EnergyLimits and Duration as TimeLimits.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only evse lacks a default value, and the adapter's mask logic depends on which parameters have
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class ChargingCommandBody(
    @Json(name = "EvseCode")
    val evse: String,
    @Json(name = "PreauthorizationId")
    val preAuthorizationId: Long? = null,
    @Json(name = "CouponId")
    val couponId: Long? = null,
    @Json(name = "ChargePointId")
    val chargePointId: Long? = null,
    @Json(name = "ConnectorId")
    val clientId: Long? = null,
    @Json(name = "EnableLimits")
    val enableLimits: Boolean? = null,
    @Json(name = "EnergyLimits")
    val Energy: Int? = null,
    @Json(name = "TimeLimits")
    val Duration: Float? = null,
    @Json(name = "SocLimits")
    val socLimits: Boolean = false
)
