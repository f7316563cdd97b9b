/*
 * Holds one charging location as it arrives in JSON, with each property bound to a capitalized
 * key, and turns it into the app's Location through toModel. Status and charger type stay raw
 * integers until that conversion.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationScheme (
    @Json(name =  "Id") val id: Long,
    @Json(name =  "FriendlyName") val friendlyName: String?,
    @Json(name =  "FriendlyCode") val friendlyCode: String,
    @Json(name =  "Address") val address: Address,
    @Json(name =  "AvailableEvses") val availableEvses: Int,
    @Json(name =  "TotalEvses") val totalEvses: Int,
    @Json(name =  "GeoCoordinates") val geolatLng: Access,
    @Json(name =  "Status") val status: Int,
    @Json(name =  "IsPrivate") val isPrivate: Boolean?,
    @Json(name =  "Type") val chargerType: Int
) {

    fun toModel() : Location {
        // A null friendly name becomes an empty string. Status is matched to an enum entry by
        // ordinal, so a value with no entry, such as -1, yields NO_COMMUNICATION. When isPrivate
        // is true, Type is ignored and Int.MAX_VALUE goes to fromValue instead; false or null use
        // Type.
        return Location (
            id = id,
            name = friendlyName ?: "",
            code = friendlyCode,
            address = address,
            geoLatLng = geolatLng,
            status = LocationStatus.values().find { it.ordinal == status } ?: LocationStatus.NO_COMMUNICATION,
            availableEvses = availableEvses,
            totalEvses = totalEvses,
            chargerType = if (isPrivate == true) ChargerType.fromValue(Int.MAX_VALUE) else ChargerType.fromValue(chargerType)
        )
    }
}
