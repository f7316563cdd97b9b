/*
 * Holds the full record of one finished charging session as immutable values: two separate time
 * spans (connected and charging), location, cost with its currency string, energy consumed, coupon
 * details, invoice flags and peak power.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

/**
 * Non-null fields are always set, while location id, address, charging type, coupon values,
 * invoice data and peak power are nullable; the coupon fields are nullable even though usedCoupon
 * itself is not.
 */
data class PastSessionDetails(
    val id: Long,
    val locationName: String,
    val locationId: Long?,
    val connectedFrom: ZonedDateTime,
    val connectedTo: ZonedDateTime,
    val address: Address?,
    val chargingFrom: ZonedDateTime,
    val chargingTo: ZonedDateTime,
    val totalCost: Double,
    val chargingType: ChargingTypeEnum?,
    val currency: String,
    val usedCoupon: Boolean,
    val couponDiscount: Double?,
    val couponImage: String?,
    val couponTitle: String?,
    val couponDesc: String?,
    val energyConsumed: Double,
    val invoiceId: Long?,
    val invoiceFromOcean: Boolean?,
    val invoiceFromAccounting: Boolean?,
    val maxActivePower: Double?
)
