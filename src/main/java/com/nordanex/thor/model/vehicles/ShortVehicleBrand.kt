/*
 * Holds a vehicle brand's numeric id and title, bound to the JSON keys Id and Title.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortVehicleBrand(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String,
)
