/*
 * Holds a latitude and longitude read from the JSON keys GPSLatitude and GPSLongitude; either may
 * be null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "GPSLatitude")
    val gPSLatitude: Double?,
    @Json(name = "GPSLongitude")
    val gPSLongitude: Double?
)
