/*
 * Result code and resource id parsed from the JSON keys ResultCode and Id.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddResourceResponse(
    @Json(name = "ResultCode") val resultCode: Int,
    @Json(name = "Id") val resourceId: Long
)
