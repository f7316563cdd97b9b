/*
 * Holds one vehicle catalogue record as parsed from JSON and turns it into a UserVehicleDetails.
 * Moshi fills the properties from the capitalised keys in each Json annotation, and
 * toUserVehicleDetails then passes the brand, model, connector and compatibility objects to the
 * new value by reference rather than as copies.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class at compile time. The non-nullable
 * properties have no defaults, so a missing or null Id, Title, VehicleBrand, VehicleModel,
 * YearFrom, MaximumRange, BatteryCapacity, NumberOfPhases or StandardsCompatibility makes parsing
 * throw, while the connector, charging, voltage and YearTo keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class VehicleDetails(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String,
    @Json(name = "VehicleBrand") val vehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel") val vehicleModel: VehicleModel,
    @Json(name = "YearFrom") val yearFrom: Int,
    @Json(name = "MaximumRange") val maximumRange: Int,
    @Json(name = "BatteryCapacity") val batteryCapacity: Float,
    @Json(name = "ACconnectorType") val acConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingCurrentAC") val minChargingCurrentAC: Float?,
    @Json(name = "MaxChargingCurrentAC") val maxChargingCurrentAC: Float?,
    @Json(name = "NumberOfPhases") val numberOfPhases: Int,
    @Json(name = "StandardsCompatibility") val standardsCompatibility: StandardsCompatibility,
    @Json(name = "DCconnectorType") val dcConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingPowerDC") val minChargingPowerDC: Float?,
    @Json(name = "MaxChargingPowerDC") val maxChargingPowerDC: Float?,
    @Json(name = "VoltageDCCharging") val voltageDCCharging: Float?,
    @Json(name = "YearTo") val yearTo: Int?
) {
    /**
     * Copies the catalogue entry into the user-facing type. Title,
     * YearFrom and YearTo are not carried over. AC limits are currents, while DC limits are power
     * plus a voltage.
     */
    fun toUserVehicleDetails() = UserVehicleDetails(
        id = id,
        vehicleBrand = vehicleBrand,
        vehicleModel = vehicleModel,
        maximumRange = maximumRange,
        batteryCapacity = batteryCapacity,
        acConnectorType = acConnectorType,
        dcConnectorType = dcConnectorType,
        minChargingCurrentAC = minChargingCurrentAC,
        maxChargingCurrentAC = maxChargingCurrentAC,
        numberOfPhases = numberOfPhases,
        standardsCompatibility = standardsCompatibility,
        minChargingPowerDC = minChargingPowerDC,
        maxChargingPowerDC = maxChargingPowerDC,
        voltageDCCharging = voltageDCCharging
    )
}
