/*
 * Holds a roaming actor's id and platform, both nullable, so either may be absent or null in the
 * JSON.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingActorScheme(
        @Json(name = "Id") val id: Int?,
        @Json(name = "RoamingPlatform") val roamingPlatform: RoamingPlatform?,
)
