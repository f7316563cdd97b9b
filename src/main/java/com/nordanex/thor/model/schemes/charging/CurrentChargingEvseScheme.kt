/*
 * Maps a JSON object onto a data class with non-null Id and FriendlyCode and nullable
 * NumberOfPhases, MaxPower and MaxCurrent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingEvseScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "FriendlyCode")
    val friendlyCode: String,
    @Json(name = "NumberOfPhases")
    val numberOfPhases: Int?,
    @Json(name = "MaxPower")
    val maxPower: Float?,
    @Json(name = "MaxCurrent")
    val maxCurrent: Float?
)
