/*
 * Pairs a key string with an element string; both are required in JSON.
 */
package com.nordanex.thor.model.bodies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyJsonStringElement(
        val key: String,
        val element: String
)
