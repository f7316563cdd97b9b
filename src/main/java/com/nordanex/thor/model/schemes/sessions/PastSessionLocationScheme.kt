/*
 * Holds one past session's location as read from JSON. Every property is nullable, so a missing
 * key or a JSON null leaves that property null.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names are the capitalised keys that the companion adapter matches.
 */
@JsonClass(generateAdapter = true)
data class PastSessionLocationScheme(
    @Json(name = "Id")
    val id: Long?,
    @Json(name = "FriendlyCode")
    val friendlyCode: String?,
    @Json(name = "FriendlyName")
    val friendlyName: String?,
    @Json(name = "IsFavouriteLocation")
    val isFavouriteLocation: Boolean?,
    @Json(name = "UserFriendlyName")
    val userFriendlyName: String?,
    @Json(name = "AvailableEvses")
    val availableEvses: Long?,
    @Json(name = "Address")
    val address: Address?
)
