/*
 * Maps a JSON object with the keys Id, Version (holding UserVehicleDetails) and IsDefaultVehicle
 * to three required properties.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVehicleDetailsResponse(
    @Json(name = "Id") val id: Int,
    @Json(name = "Version") val version: UserVehicleDetails,
    @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean
)
