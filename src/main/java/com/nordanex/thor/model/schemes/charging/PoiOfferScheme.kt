/*
 * Mirrors a POI offer's JSON shape for Moshi and maps it to PoiOffer; an absent Link becomes an
 * empty string.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.PoiOffer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiOfferScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Image") val image: String?,
        @Json(name = "ImageFileId") val imageFileId: Int?,
        @Json(name = "Pois") val pois: List<Poi>,
        @Json(name = "Title") val title: String,
        @Json(name = "ValidFrom") val validFrom: String,
        @Json(name = "Link") val link: String = "",
) {
    /**
     * Keeps only id, image, title and link; imageFileId, pois and validFrom are dropped.
     */
    fun toModel(): PoiOffer {
        return PoiOffer(id, image, title, link)
    }
}
