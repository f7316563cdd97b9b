/*
 * Holds five non-null charging-standard flags, each bound to its exact capitalised JSON key, read
 * and written by the generated Moshi adapter.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardsCompatibility(
    @Json(name = "DCCharging")
    val dCCharging: Boolean,
    @Json(name = "IEC61851")
    val iEC61851: Boolean,
    @Json(name = "IEC15118AC")
    val iEC15118AC: Boolean,
    @Json(name = "IEC15118DC")
    val iEC15118DC: Boolean,
    @Json(name = "ACCharging")
    val aCCharging: Boolean
)
