/*
 * Holds one ticket image as read from JSON: its URL, file name, extension and an optional
 * description.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketImageScheme(
    @Json(name = "ImageUrl")
    val imageUrl: String,
    @Json(name = "Filename")
    val filename: String,
    @Json(name = "FileExtension")
    val fileExtension: String,
    @Json(name = "Description")
    val description: String?
)
