/*
 * JSON shape of a charging type: a required integer Id and a non-null Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorChargingTypeScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
)
