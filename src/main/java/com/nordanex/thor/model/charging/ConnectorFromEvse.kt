/*
 * Models one connector entry read from EVSE JSON, with each property bound by @Json to its exact
 * PascalCase key.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use ConnectorFromEvseJsonAdapter. The non-null properties must
 * appear in the JSON with a value, while the four nullable ones may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ConnectorFromEvse(
        @Json(name = "EvseId")
        val evseId: Long,
        @Json(name = "ChargePointId")
        val chargePointId: Long,
        @Json(name = "ConnectorId")
        val connectorId: Long,
        @Json(name = "ChargingTypeId")
        val chargingTypeId: Long,
        @Json(name = "LocationId")
        val locationId: Long,
        @Json(name = "NumberOfPhases")
        val numberOfPhases: Long?,
        @Json(name = "OutMaxCurrent")
        val outMaxCurrent: Float?,
        @Json(name = "OutMaxPower")
        val outMaxPower: Double,
        @Json(name = "PaymentRequired")
        val paymentRequired: Boolean,
        @Json(name = "RoamingActorId")
        val roamingActorId: Long?,
        @Json(name = "RoamingPlatformId")
        val roamingPlatformId: Long?
)
