/*
 * Describes the JSON of a current charging session, with nested location, charge point, EVSE,
 * connector, measurement and roaming objects, and flattens it into the CurrentChargingSession
 * model. Each Json annotation binds a property to its PascalCase key. toModel only reads the
 * nested schemes, fills in defaults where nullable data is missing and uses isRoaming to choose
 * the form of the EVSE label.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@Suppress("DEPRECATION")
@JsonClass(generateAdapter = true)
data class CurrentSessionScheme(
    @Json(name = "Location")
    val location: CurrentChargingLocationScheme,
    @Json(name = "ChargePoint")
    val chargePoint: CurrentSessionChargePointScheme,
    @Json(name = "Evse")
    val evse: CurrentChargingEvseScheme,
    @Json(name = "Connector")
    val connector: CurrentChargingConnectorScheme,
    @Json(name = "NoCommunication")
    val noCommunication: Boolean,
    @Json(name = "LastCommunicationTime")
    val lastCommunicationTime: ZonedDateTime?,
    @Json(name = "LastStatusChangeTime")
    val lastStatusChangeTime: ZonedDateTime?,
    @Json(name = "LastRemoteCommandTime")
    val lastRemoteCommandTime: ZonedDateTime?,
    @Json(name = "Measurements")
    val measurements: CurrentChargingMeasurementsScheme,
    @Json(name = "ChargingSession")
    val chargingSession: CurrentChargingSessionScheme?,
    @Json(name = "PlannedDepartureTime")
    val plannedDepartureTime: ZonedDateTime?,
    @Json(name = "RoamingActor")
    val roamingActor: RoamingActorScheme?
) {
    /**
     * Session id, chargingFrom and connectedFrom are null when ChargingSession is null. maxPower
     * falls back to 0, and departureTime falls back to two hours after the moment of the call, so
     * two calls can differ. A non-roaming label joins three codes: charge point "CP1", EVSE "2"
     * and connector "A" give "CP1-2-A". A roaming label shows the EVSE code alone. A roaming actor
     * with an id but no platform id counts as roaming.
     */
    fun toModel(): CurrentChargingSession = CurrentChargingSession(
        energyConsumed = measurements.activeEnergyConsumed,
        power = measurements.power,
        stateOfCharge = measurements.stateOfCharge,
        locationId = location.id,
        locationName = location.friendlyName,
        sessionId = chargingSession?.id,
        evse = if (isRoaming()) evse.friendlyCode else "${chargePoint.friendlyCode}-${evse.friendlyCode}-${connector.code}",
        chargePointId = chargePoint.id,
        connectorId = connector.id,
        connectorStatusId = connector.status.id,
        maxPower = evse.maxPower?.toFloat() ?: 0f,
        departureTime = plannedDepartureTime ?: ZonedDateTime.now().plusHours(2),
        chargingFrom = chargingSession?.chargingFrom,
        connectedFrom = chargingSession?.connectedFrom,
        chargingType = ChargingTypeEnum.fromValue(connector.type.chargingType.id),
        communication = !noCommunication,
        roamingPlatformId = roamingActor?.roamingPlatform?.id
    )

    // Roaming platform 5 is not treated as roaming
    private fun isRoaming(): Boolean = roamingActor?.id != null && roamingActor.roamingPlatform?.id != 5L
}
