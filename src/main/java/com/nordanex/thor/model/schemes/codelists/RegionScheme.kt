/*
 * Holds an id and a title, which Moshi maps to the JSON keys Id and Title.
 */
package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String
)
