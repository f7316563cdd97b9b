/*
 * Pairs an id with a title that Moshi reads from the JSON keys Id and Title.
 */
package com.nordanex.thor.model.schemes.connector

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorStatusScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String
)
