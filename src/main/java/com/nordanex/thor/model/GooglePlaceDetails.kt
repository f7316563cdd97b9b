/*
 * Holds a place's coordinates and optional viewport bounds, and is marked for a Moshi JSON
 * adapter.
 */
package com.nordanex.thor.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlaceDetails(
    val latLng: LatLng,
    val viewport: LatLngBounds?,
) {
}
