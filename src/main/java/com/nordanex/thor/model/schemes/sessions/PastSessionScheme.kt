/*
 * Maps a past charging-session JSON object, keyed by capitalized names, into this scheme through a
 * Moshi-generated adapter, and toModel flattens it into a PastSession. Location, charge point,
 * charging type, evse and total cost may be null, and the conversion substitutes defaults for some
 * of them. Connection times, number, year, evse, charge point and roaming code are read but not
 * passed on.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.schemes.charging.ChargingType
import com.nordanex.thor.model.sessions.PastSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * With the generated adapter, CurrencyCode falls back to "EUR" only when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class PastSessionScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Long,
    @Json(name = "ConnectedFrom") val connectedFrom: ZonedDateTime,
    @Json(name = "ConnectedTo") val connectedTo: ZonedDateTime,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime,
    @Json(name = "ChargingTo") val chargingTo: ZonedDateTime,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "Location") val location: PastSessionLocationScheme?,
    @Json(name = "ChargePoint") val chargePoint: ChargePoint?,
    @Json(name = "ChargingType") val chargingType: ChargingType?,
    @Json(name = "Evse") val evse: Evse?,
    @Json(name = "TotalCosts") val totalCost: Double?,
    @Json(name = "CurrencyCode") val currencyCode: String = "EUR",
    @Json(name = "RoamingEvseCode") val roamingEvseCode: String?,
    @Json(name = "UsedCoupon") val usedCoupon: Boolean
) : SchemeConverter<PastSession> {
    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    override fun toModel(): PastSession {
        /**
         * A null charging type gives a null enum; otherwise the lookup goes by the type's id.
         */
        val chargingTypeEnum: ChargingTypeEnum? = chargingType?.let{ ChargingTypeEnum.fromValue(it.id)}
        val address: Address? = location?.address
        /**
         * A missing cost becomes 0.0, so it looks the same as a session that cost nothing.
         */
        val cost = totalCost?.let{ it.toDouble()} ?: 0.0
        /**
         * Without a location the name is empty and the location id stays null.
         */
        val friendlyName = location?.friendlyName ?: ""
        val locationId = location?.id
        /**
         * Arguments are positional, so their order must match the PastSession constructor.
         */
        return PastSession(id,
            chargingFrom,
            chargingTo,
            chargingTypeEnum,
            currencyCode,
            address,
            usedCoupon,
            cost,
            friendlyName,
            locationId,
            activeEnergyConsumption)

    }
}
