/*
 * Pairs an integer id with a title, mapped from JSON keys Id and Title.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatorScheme(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
)
