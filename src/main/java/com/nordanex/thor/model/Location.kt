/*
 * Charging-location model that serves both as a map ClusterItem and as a RecyclerItem. The map
 * side gets its title from name, its snippet from code and its position from geoLatLng. The list
 * side uses id and the fixed key "Location".
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * When they are not given, favouriteSource defaults to UNKNOWN and totalEvses to 0.
 */
data class Location(
        private val id: Long,
        val name: String,
        val code: String,
        val address: Address,
        val geoLatLng: Access,
        val status: LocationStatus,
        val availableEvses: Int,
        val chargerType: ChargerType,
        val favouriteSource: FavouriteLocationScheme.FavouriteSource = FavouriteLocationScheme.FavouriteSource.UNKNOWN,
        val totalEvses: Int = 0
) : ClusterItem, RecyclerItem {

    override fun getSnippet(): String = code

    override fun getTitle(): String = name

    /**
     * ClusterItem requires a position, so both coordinates must be present.
     */
    override fun getPosition() = LatLng(geoLatLng.lat!!.toDouble(), geoLatLng.lng!!.toDouble())

    override fun getId(): Long = id

    /**
     * A literal key rather than a companion constant, so every Location reports the same key.
     */
    override fun renderKey() = "Location"
}
