/*
 * Holds a role's numeric Id and Title, whose property names double as the JSON keys.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceRoleScheme(
    val Id: Int,
    val Title: String
)
