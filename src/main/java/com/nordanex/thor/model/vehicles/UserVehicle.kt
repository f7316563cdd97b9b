/*
 * Describes a user's vehicle parsed from JSON, nesting a required brand and model; only
 * IsDefaultVehicle is nullable.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVehicle(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "VehicleBrand")
    val vehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel")
    val vehicleModel: VehicleModel,
    @Json(name = "IsDefaultVehicle")
    val isDefaultVehicle: Boolean?,
)
