/*
 * Holds one point-of-interest record as Moshi reads it from JSON, with each property bound to a
 * capitalized JSON key, and converts it to the Poi model through toModel. The nested type entry is
 * converted by PoiTypeScheme.toModel, the phone number and web address go to the model's phone and
 * uri, and the coordinate pair becomes a LatLng only when both of its values are present.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.PoiType
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with a generated adapter, which reads and writes exactly the JSON keys
 * named in the Json annotations below.
 */
@JsonClass(generateAdapter = true)
data class PoiItemScheme(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "LocationId")
        val locationId: Long?,
        @Json(name = "Type")
        val poiType: PoiTypeScheme,
        @Json(name = "Address")
        val address: Address,
        @Json(name = "Title")
        val title: String,
        @Json(name = "Image")
        val image: String?,
        @Json(name = "BusinessPartner")
        val businessPartner: BusinessPartnerScheme?,
        @Json(name = "Coordinates")
        val coordinates: Access,
        @Json(name = "Distance")
        val distance: Float,
        @Json(name = "Description")
        val description: String?,
        @Json(name = "PhoneNumber")
        val phoneNumber: String?,
        @Json(name = "WorkingTime")
        val workingTime: String?,
        @Json(name = "WebAddress")
        val webAddress: String?
) : SchemeConverter<Poi> {
    override fun toModel(): Poi {
        return Poi(
                id = id,
                poiType = poiType.toModel(),
                title = title,
                image = image,
                address = address,
                phone = phoneNumber,
                distance = distance,
                workingTime = workingTime,
                uri = webAddress,
                coords = if (coordinates.lat != null && coordinates.lng != null) {
                    // Both values must be non-null to build a point; for example lat 59.9 with lng
                    // null gives coords null instead of a partial LatLng.
                    LatLng(coordinates.lat, coordinates.lng)
                } else null,
                description = description
        )
    }
}
