/*
 * Holds a single image address, built from a server photo by LocationPhotoScheme.toImage.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(val uri: String)
