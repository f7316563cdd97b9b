/*
 * Holds a vehicle model with a required numeric Id and a Title that may be null.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleModel(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String?
)
