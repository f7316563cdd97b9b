/*
 * Wraps one past session as a list row by implementing RecyclerItem, exposing its id and a fixed
 * render key.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

/**
 * isExpanded defaults to false, and since data-class equality covers it, a copy with isExpanded
 * flipped compares unequal.
 */
data class PastSessionRecyclerItem(
    private val id: Long,
    val connectedFrom: ZonedDateTime,
    val connectedTo: ZonedDateTime,
    val chargingType: ChargingTypeEnum?,
    val currency: String,
    val address: Address?,
    val couponUsed: Boolean,
    val totalCost: Double?,
    val energyConsumed: Double,
    val friendlyName: String,
    val userHasSeenDetails: Boolean,
    val locationId: Long?,
    val isExpanded: Boolean = false
) : RecyclerItem {
    /**
     * The constructor id is private, so this override is its only public access.
     */
    override fun getId(): Long {
        return id
    }

    /**
     * The same key is returned for every instance, whatever its contents.
     */
    override fun renderKey(): String {
        return "PastSession"
    }
}
