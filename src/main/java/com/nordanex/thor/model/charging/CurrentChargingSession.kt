/*
 * Holds one charging session's readings, location, charge point, connector and timing as immutable
 * values, with isRoaming deciding roaming from the optional platform id.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

/**
 * In isRoaming, a null roamingPlatformId gives false, id 5 gives the value of the flag, and any
 * other id, such as 3, gives true.
 */
data class CurrentChargingSession(
    val energyConsumed: Float?,
    val power: Float?,
    val stateOfCharge: Float?,
    val locationId: Long,
    val locationName: String,
    val sessionId: Long?,
    val evse: String,
    val chargePointId: Long,
    val connectorId: Long,
    val connectorStatusId: Int?,
    val maxPower: Float,
    val departureTime: ZonedDateTime,
    val chargingFrom: ZonedDateTime?,
    val connectedFrom: ZonedDateTime?,
    val chargingType: ChargingTypeEnum,
    val communication: Boolean,
    val roamingPlatformId: Long?
) {
    // Roaming platform 5 only counts as roaming when treatDuskyCloudAsRoaming is set.
    fun isRoaming(treatDuskyCloudAsRoaming: Boolean) = roamingPlatformId != null && (treatDuskyCloudAsRoaming || roamingPlatformId != 5L)
}
