/*
 * Holds one point of interest as Moshi maps it from JSON: the @Json names give the capitalised
 * keys, and only image and imageFileId may be null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Poi(
    @Json(name = "Coordinates")
    val coordinates: Coordinates,
    @Json(name = "Distance")
    val distance: Double,
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Image")
    val image: String?,
    @Json(name = "ImageFileId")
    val imageFileId: Int?,
    @Json(name = "Title")
    val title: String
)
