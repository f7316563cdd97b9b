/*
 * Maps a booking payload into the app's Booking model, after Moshi's generated adapters read it
 * from PascalCase JSON keys. Each nested data class mirrors one sub-object of the payload. toModel
 * then flattens them into a single Booking by taking their ids, codes and titles, and it builds an
 * Android Location from the GPS fields. The scheme holds only immutable fields, so toModel can be
 * called any number of times after deserialization.
 */
package com.nordanex.thor.model.schemes.booking

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.booking.Booking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Every property is non-nullable with no default, so the generated adapter rejects a payload that
 * omits any of these keys or sends null for one.
 */
@JsonClass(generateAdapter = true)
data class BookingScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Connector") val connector: Connector,
    @Json(name = "Location") val location: Location,
    @Json(name = "ChargePoint") val chargePoint: ChargePoint,
    @Json(name = "ConnectorType") val connectorType: ConnectorType,
    @Json(name = "ChargingType") val chargingType: ChargingType,
    @Json(name = "Evse") val evse: Evse,
    @Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
    @Json(name = "PlannedTo") val plannedTo: ZonedDateTime,
    @Json(name = "MinutesToReservation") val minutesToReservation: Int,
    @Json(name = "GPSLongitude") val gPSLongitude: Double,
    @Json(name = "GPSLatitude") val gPSLatitude: Double
) {

    @JsonClass(generateAdapter = true)
    data class Connector(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyName") val friendlyName: String,
        @Json(name = "FriendlyCode") val friendlyCode: String,
        @Json(name = "Address") val address: Address
    )

    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    @JsonClass(generateAdapter = true)
    data class ConnectorType(
        @Json(name = "Id") val id: Long,
        @Json(name = "Title") val title: String
    )

    /**
     * This Int id goes to ChargingTypeEnum.fromValue in toModel, which picks the enum value.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingType(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Int,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    /**
     * The evse string joins two codes with a hyphen. For example, a charge point code "CP1" and an
     * EVSE code "2" give "CP1-2".
     */
    fun toModel(): Booking = Booking(
        id = id,
        connectorId = connector.id,
        chargePointId = chargePoint.id,
        connectorTypeId = connectorType.id.toInt(),
        friendlyName = location.friendlyName,
        connectorName = connectorType.title,
        connectorFriendlyCode = connector.friendlyCode,
        chargePointFriendlyCode = chargePoint.friendlyCode,
        address = location.address,
        evse = "${chargePoint.friendlyCode}-${evse.friendlyCode}",
        location = getAndroidLocation(),
        from = plannedFrom,
        to = plannedTo,
        chargingType = ChargingTypeEnum.fromValue(chargingType.id),
        locationId = location.id
    )

    /**
     * A new Location is built on each call, and only latitude and longitude are set from this
     * scheme.
     */
    private fun getAndroidLocation(): android.location.Location = android.location.Location("").apply {
        latitude = gPSLatitude
        longitude = gPSLongitude
    }
}
