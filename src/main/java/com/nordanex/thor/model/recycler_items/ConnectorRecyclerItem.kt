/*
 * Holds the immutable data for one connector row in a recycler list: connector details, tariffs,
 * roaming ids, friendly codes and parking or barrier state. It implements the poweradapter
 * RecyclerItem contract through getId and renderKey. Being a data class, equality compares every
 * constructor field, including the private id and the nullable tariff list.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class ConnectorRecyclerItem(
        private val id: Long,
        val evse: String,
        val maxPower: Float?,
        val connectorType: ConnectorType,
        val isRemoteStartSupported: Boolean,
        val status: ConnectorStatus,
        val isBookingEnabled: Boolean,
        val isPayable: Boolean,
        val chargePointId: Long,
        val isRoaming: Boolean,
        val tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?,
        val tariffComplexity: TariffComplexityEnum?,
        val connectorId: Long,
        val isPlugAndCharge: Boolean,
        val roamingActorId: Long?,
        val roamingPlatformId: Long?,
        val locationId: Long,
        val chargePointFriendlyCode: String,
        val evseFriendlyCode: String,
        val evseId: Long,
        val plannedDepartureValue: ZonedDateTime?,
        val barrierStatus: BarrierStatus,
        val parkingSensorId: String? = null,
        val instanceParkingSystemId: Int? = null
) : RecyclerItem {
    /**
     * Returns the private id constructor value, which is separate from connectorId and evseId.
     */
    override fun getId(): Long = id

    /**
     * Every instance returns this same fixed key, whatever its field values.
     */
    override fun renderKey() = "ConnectorRecyclerItem"
}
