/*
 * Reads a photo's ImageUrl key into uri; toImage passes that string to Image unchanged.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationPhotoScheme(@Json(name = "ImageUrl") val uri: String) {
    fun toImage() = Image(uri)
}
