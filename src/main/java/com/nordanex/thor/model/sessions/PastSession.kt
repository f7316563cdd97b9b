/*
 * Holds the data of one finished charging session and turns it into a PastSessionRecyclerItem that
 * also records whether the user has seen its details.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

data class PastSession(
    val id: Long,
    val connectedFrom: ZonedDateTime,
    val connectedTo: ZonedDateTime,
    val chargingType: ChargingTypeEnum?,
    val currency: String,
    val address: Address?,
    val couponUsed: Boolean,
    val totalCost: Double,
    val friendlyName: String,
    val locationId: Long?,
    val energyConsumed: Double
) {
    /**
     * Copies every field one to one, and the nullable chargingType, address and locationId pass
     * through unchanged. Only hasUserSeenIt comes from outside this session, and it becomes
     * userHasSeenDetails.
     */
    fun toPastSessionRecyclerItem(hasUserSeenIt: Boolean): PastSessionRecyclerItem =
            PastSessionRecyclerItem(
                    id = this.id,
                    connectedFrom = this.connectedFrom,
                    connectedTo = this.connectedTo,
                    chargingType = this.chargingType,
                    currency = this.currency,
                    address = this.address,
                    couponUsed = this.couponUsed,
                    totalCost = this.totalCost,
                    energyConsumed = this.energyConsumed,
                    friendlyName = this.friendlyName,
                    userHasSeenDetails = hasUserSeenIt,
                    locationId = this.locationId
            )
}
