/*
 * Moshi decodes the JSON for one finished charging session into this scheme and its nested
 * invoice, coupon, charge point and EVSE types. toModel then flattens it into a
 * PastSessionDetails, lifting fields out of the location, coupon and invoice objects.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.schemes.charging.ChargingType
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The generated adapter rejects JSON where a non-nullable property is missing or null. The Moshi
 * instance must also have an adapter registered for ZonedDateTime.
 */
@JsonClass(generateAdapter = true)
data class PastSessionDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Long,
    @Json(name = "ConnectedFrom") val connectedFrom: ZonedDateTime,
    @Json(name = "ConnectedTo") val connectedTo: ZonedDateTime,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime,
    @Json(name = "ChargingTo") val chargingTo: ZonedDateTime,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "Location") val location: PastSessionLocationScheme,
    @Json(name = "ChargePoint") val chargePoint: ChargePoint?,
    @Json(name = "ChargingType") val chargingType: ChargingType,
    @Json(name = "Evse") val evse: Evse?,
    @Json(name = "CurrencyCode") val currencyCode: String,
    @Json(name = "RoamingEvseCode") val roamingEvseCode: String?,
    @Json(name = "UsedCoupon") val usedCoupon: Boolean,
    @Json(name = "TotalCosts") val totalCosts: Double,
    @Json(name = "TotalCostTax") val totalCostsTax: Double,
    @Json(name = "TotalCostWithoutTax") val totalCostWithoutTax: Double,
    @Json(name = "TotalCouponDiscount") val totalCouponDiscount: Double,
    @Json(name = "Coupon") val coupon: CouponScheme?,
    @Json(name = "Invoice") val invoice: SessionDetailsInvoiceScheme?,
    @Json(name = "MaxActivePower") val maxActivePower: Double?
) {
    /**
     * The display name falls back from friendlyName to friendlyCode to "/". A location with no
     * name but code "AB12" shows "AB12", and one with neither shows "/". A missing coupon or
     * invoice makes each of its lifted fields null.
     */
    fun toModel(): PastSessionDetails {
        // Arguments are positional, so their order must match the PastSessionDetails constructor.
        // Swapping two adjacent Doubles, such as totalCosts and totalCouponDiscount, would still
        // compile.
        return PastSessionDetails(
            id,
            location.friendlyName ?: location.friendlyCode ?: "/",
            location.id,
            connectedFrom,
            connectedTo,
            location.address,
            chargingFrom,
            chargingTo,
            totalCosts,
            ChargingTypeEnum.fromValue(chargingType.id),
            currencyCode,
            usedCoupon,
            totalCouponDiscount,
            coupon?.image,
            coupon?.title,
            coupon?.description,
            activeEnergyConsumption,
            invoice?.id,
            invoice?.oceanUpload,
            invoice?.accountingSystemUploaded,
            maxActivePower
        )
    }

    /**
     * Only id, oceanUpload and accountingSystemUploaded reach the model.
     */
    @JsonClass(generateAdapter = true)
    data class SessionDetailsInvoiceScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "OceanUpload") val oceanUpload: Boolean,
        @Json(name = "AccountingSystemUploaded") val accountingSystemUploaded: Boolean,
        @Json(name = "Disputed") val disputed: Boolean
    )

    /**
     * Every field is nullable, so a partially filled coupon still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class CouponScheme(
        @Json(name = "Description") val description: String?,
        @Json(name = "Id") val id: Int?,
        @Json(name = "Image") val image: String?,
        @Json(name = "Title") val title: String?
    )

    /**
     * friendlyCode is non-nullable, so a charge point without it fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    /**
     * As with ChargePoint, a null friendlyCode fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

}
