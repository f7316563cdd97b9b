/*
 * Holds one user's vehicle as Moshi reads it from JSON with capitalised keys, and picks the
 * maximum charging figure for a chosen charging type.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, so non-null properties must appear in the JSON,
 * while nullable ones may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class UserVehicleDetails(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "VehicleBrand")
    val vehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel")
    val vehicleModel: VehicleModel,
    @Json(name = "MaximumRange")
    val maximumRange: Int,
    @Json(name = "BatteryCapacity")
    val batteryCapacity: Float,
    @Json(name = "ACconnectorType")
    val acConnectorType: IdWrappingObject?,
    @Json(name = "DCconnectorType")
    val dcConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingCurrentAC")
    val minChargingCurrentAC: Float?,
    @Json(name = "MaxChargingCurrentAC")
    val maxChargingCurrentAC: Float?,
    @Json(name = "NumberOfPhases")
    val numberOfPhases: Int,
    @Json(name = "StandardsCompatibility")
    val standardsCompatibility: StandardsCompatibility,
    @Json(name = "MinChargingPowerDC")
    val minChargingPowerDC: Float?,
    @Json(name = "MaxChargingPowerDC")
    val maxChargingPowerDC: Float?,
    @Json(name = "VoltageDCCharging")
    val voltageDCCharging: Float?
) {
    /**
     * Reads the AC current field for AC and the DC power field for DC, and returns 0f for any
     * other type.
     */
    fun getMaxChargingPower(chargingTypeEnum: ChargingTypeEnum): Float {
        return when (chargingTypeEnum) {
            // A missing value also falls back to 0f, so a vehicle whose maxChargingCurrentAC is
            // null reports 0f for AC.
            ChargingTypeEnum.AC -> maxChargingCurrentAC ?: 0f
            ChargingTypeEnum.DC -> maxChargingPowerDC ?: 0f
            else -> 0f
        }
    }
}
