/*
 * Holds one location's data for a list row; either distance may be null, and the favourite source
 * and flag default to UNKNOWN and false.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.kokaba.poweradapter.item.RecyclerItem

data class LocationRecyclerItem (
    val locationId: Long,
    val name: String,
    val address: String,
    val distanceFromUser: Float?,
    val distanceFromSearchPoint: Float?,
    val status: LocationStatus,
    val availableEvses: Int,
    val chargerType: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource = FavouriteLocationScheme.FavouriteSource.UNKNOWN,
    val isFavourite: Boolean = false

): RecyclerItem {
    /**
     * The row id is the location id, so items for the same location report equal ids.
     */
    override fun getId(): Long {
        return locationId
    }

    /**
     * Every instance returns this same constant key.
     */
    override fun renderKey(): String {
        return "LocationRecyclerItem"
    }
}
