/*
 * Holds one string in a field named json, with a Moshi-generated adapter.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonString(val json: String)
