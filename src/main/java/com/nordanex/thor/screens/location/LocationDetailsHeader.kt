/*
 * Holds the header data for a location details list item and works out from its working-time
 * windows whether the location is open now or later today, with the 24/7 flag overriding both
 * checks. The nested auth-type item turns authentication types into list items that share one
 * restriction text.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.LocalTime

data class LocationDetailsHeader(
    private val id: Long,
    val name: String,
    val address: String,
    val owner: String?,
    val workingTimes: List<Pair<LocalTime, LocalTime>>,
    val isOpen247: Boolean,
    val access: Access,
    val locationPhotos: List<String>,
    val ownerPhoto: String?,
    val isFavourite: Boolean
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey() = "LocationDetailsHeader"

    /**
     * Open when the current time lies inside any window, ends included: with 09:00–17:00, both
     * 12:00 and 17:00 count as open, but 08:59 does not.
     */
    fun isOpen(): Boolean {
        if (isOpen247)
            return true
        return workingTimes.any {
            it.first <= LocalTime.now() && it.second >= LocalTime.now()
        }
    }

    /**
     * Only window ends are checked, so at 08:00 a 09:00–17:00 window counts, while at 18:00 it
     * does not.
     */
    fun isOrWillBeOpenToday (): Boolean {
        if (isOpen247)
            return true
        return workingTimes.any {
            it.second >= LocalTime.now()
        }
    }

    data class LocationDetailsAuthType(
        val title: String,
        val restriction: String?,
        val id: Int
    ) : RecyclerItem {

        override fun renderKey() = "LocationDetailsAuthTypeRenderKey"

        override fun getId(): Long = id.toLong()

        companion object {
            // Every mapped item gets the same restriction, null by default, and keeps its type's
            // title and id.
            fun fromAuthMethodList(
                it: List<LocationsDetailsScheme.AuthenticationType>,
                restriction: String? = null
            ): List<LocationDetailsAuthType> =
                it.map { LocationDetailsAuthType(it.title, restriction, it.id) }
        }
    }
}
