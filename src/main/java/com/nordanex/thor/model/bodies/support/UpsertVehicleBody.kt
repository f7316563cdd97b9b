/*
 * Request body for creating or updating a user vehicle. Moshi generates its adapter with the JSON
 * keys Id, Version and IsDefaultVehicle, and isDefault falls back to true when the key is omitted.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsertVehicleBody(
    @Json(name = "Id")
    val vehicleId: Long,
    @Json(name = "Version")
    val version: UserVehicleDetails,
    @Json(name = "IsDefaultVehicle")
    val isDefault: Boolean = true
)
