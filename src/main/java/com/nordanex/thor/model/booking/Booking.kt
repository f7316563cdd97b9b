/*
 * Holds one booking at a charging connector, with its period from and to, address, location, codes
 * and charging type; it can be passed in a Parcel and exposed as a RecyclerItem.
 */
package com.nordanex.thor.model.booking

import android.location.Location
import android.os.Parcelable
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.kokaba.poweradapter.item.RecyclerItem
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class Booking(
    private val id: Long,
    val connectorId: Long,
    val chargePointId: Long,
    val connectorTypeId: Int,
    val friendlyName: String,
    val connectorName: String,
    val connectorFriendlyCode: String,
    val chargePointFriendlyCode: String,
    val address: Address,
    val evse: String,
    val location: Location,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
    val chargingType: ChargingTypeEnum,
    val locationId: Long
) : RecyclerItem, Parcelable {

    /**
     * id stays private and is reached only through this override.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = "Booking"
}
