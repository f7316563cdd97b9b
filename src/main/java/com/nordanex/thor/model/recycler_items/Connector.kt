/*
 * Holds one connector's data and turns it into a ConnectorRecyclerItem for a list, merging in
 * details from its charge point, EVSE and location. The caller supplies that context, so one
 * Connector can build items for different charger types.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme

/**
 * Class wrapping properties of connector.
 *
 * @param locationId Id of location/station
 * @param tariffs List of [ConnectorTariffScheme] for connector
 * @param tariffComplexity [TariffComplexityEnum] complexity of the tariffs
 */
data class Connector(
    val id: Long,
    val locationId: Long,
    val type: ConnectorType,
    val status: ConnectorStatus,
    val isPayable: Boolean,
    val tariffs: List<ConnectorTariffScheme>?,
    val tariffComplexity: TariffComplexityEnum?,
    val isOpen: Boolean,
    val protocolConnectorCode: String,
) {

    /**
     * Builds the item mostly by copying fields, with a few derived values. The status becomes
     * OUT_OF_WORKING_TIME whenever isOpen is false, whatever the stored status is. Plug-and-charge
     * is true exactly when the charge point does not require identification. isRoaming is true
     * only for ChargerType.ROAMING.
     */
    fun toConnectorRecyclerItem(
        chargerType: ChargerType,
        chargePoint: ChargePointScheme,
        evse: EvseScheme,
        locationFriendlyCode: String,
        roamingActorId: Long?,
        roamingPlatformId: Long?
    ): ConnectorRecyclerItem {
        // Uses the connector's id for both id and connectorId. The planned departure always starts
        // as null.
        return ConnectorRecyclerItem(
            id = id,
            evse = when(chargerType) {
                // Roaming chargers show only the charge point's friendly code. All others join
                // four codes with hyphens: location "L1", charge point "CP2", EVSE "E3" and
                // protocol code "1" give "L1-CP2-E3-1".
                ChargerType.ROAMING -> chargePoint.friendlyCode
                else -> "$locationFriendlyCode-${chargePoint.friendlyCode}-${evse.friendlyCode}-${protocolConnectorCode}"
            },
            maxPower = evse.maxPower,
            connectorType = type,
            isRemoteStartSupported = evse.remoteStartEnabled,
            status = if (isOpen) status else ConnectorStatus.OUT_OF_WORKING_TIME,
            isBookingEnabled = evse.reservationMgmEnabled,
            isPayable = isPayable,
            chargePointId = chargePoint.id,
            isRoaming = chargerType == ChargerType.ROAMING,
            tariffs = tariffs,
            tariffComplexity = tariffComplexity,
            connectorId = id,
            isPlugAndCharge = !chargePoint.chargePointIdentificationRequired,
            roamingActorId = roamingActorId,
            roamingPlatformId = roamingPlatformId,
            locationId = locationId,
            chargePointFriendlyCode = chargePoint.friendlyCode,
            evseFriendlyCode = evse.friendlyCode,
            evseId = evse.id,
            plannedDepartureValue = null,
            barrierStatus =
                if (evse.isParkingSensorInstalled && evse.hasControllableParkingBarrier) {
                    // This branch is reached only when a parking sensor and a controllable barrier
                    // are both present. A parking status with id 3 gives NoBarrier, and any other
                    // id or a null status gives Up. This mapping never yields Lowering, Down or
                    // Rising.
                    evse.parkingStatus?.let { status ->
                        if (status.id != 3) BarrierStatus.Up
                        else BarrierStatus.NoBarrier
                    } ?: BarrierStatus.Up
                }
                else BarrierStatus.NoBarrier,
            parkingSensorId = evse.parkingSensorId,
            instanceParkingSystemId = evse.instanceParkingSystemId
        )
    }

}
