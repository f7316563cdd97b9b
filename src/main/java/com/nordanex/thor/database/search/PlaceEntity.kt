/*
 * Maps a Place to a Room row keyed by googlePlaceId and back again. Each row is stamped with its
 * creation time, which PlaceDao orders by.
 */
package com.nordanex.thor.database.search

import androidx.room.Entity
import com.nordanex.thor.model.Place

@Entity(tableName = "place_saved", primaryKeys = ["googlePlaceId"])
data class PlaceEntity(
    val googlePlaceId: String,
    val placeId: Long,
    val inserted: Long,
    val address: String,
    val addressDetail: String
) {
    /**
     * Rebuilds the model from the row's columns; the inserted timestamp is not carried over.
     */
    val place: Place
        get() = Place(
            placeId,
            googlePlaceId,
            address,
            addressDetail
        )

    companion object {
        // inserted is the current epoch milliseconds when the entity is built, not when the row is
        // written.
        fun fromPlace(place: Place): PlaceEntity =
            PlaceEntity(
                place.googlePlaceId,
                place.placeId,
                System.currentTimeMillis(),
                place.address,
                place.addressDetail
            )
    }
}
