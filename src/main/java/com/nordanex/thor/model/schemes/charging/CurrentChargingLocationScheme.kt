/*
 * Holds one charging location as read from JSON. Every property is non-null and is mapped through
 * @Json to a capitalised key, so its adapter rejects any location that lacks one of these keys.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingLocationScheme
constructor(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "FriendlyName") val friendlyName: String,
    @Json(name = "IsFavouriteLocation") val isFavouriteLocation: Boolean,
    @Json(name = "AvailableEvses") val availableEvses: Int,
    @Json(name = "Address") val address: Address,
    @Json(name = "Access") val access: Access)
