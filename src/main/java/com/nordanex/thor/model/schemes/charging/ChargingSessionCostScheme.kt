/*
 * Parses a charging-session cost JSON payload with Moshi into nested data classes and converts it
 * to the ChargingSessionCost model. Generated adapters fill the scheme from PascalCase keys, and
 * toModel then keeps only energy, time, billing status, total and the transaction list.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.ChargingSessionCost
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects the payload if a non-nullable property, such as ChargePointId
 * or CostType, is missing or null; nullable ones like TotalCost and InvoiceId may be absent.
 */
@JsonClass(generateAdapter = true)
data class ChargingSessionCostScheme(
        @Json(name = "ChargePointId") val chargePointId: Int,
        @Json(name = "ConnectorId") val connectorId: Int,
        @Json(name = "BillingStatus") val billingStatus: BillingStatus?,
        @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
        @Json(name = "TimeSpentCharging") val timeSpentCharging: Double,
        @Json(name = "InvoiceId") val invoiceId: Long?,
        @Json(name = "TotalCost") val totalCost: Double?,
        @Json(name = "CostType") val costType: String,
        @Json(name = "TransactionsCost") val transactionsCost: List<TransactionsCost>,
        @Json(name = "SubscriptionPackageLimitTypeQuantities") val subscriptionPackageLimitTypeQuantities: List<Any>
) {

    /**
     * Only the whole object may be null; once present, Id, Title and FrontEndDisplay are all
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class BillingStatus(@Json(name = "Id") val id: Int,
                             @Json(name = "Title") val title: String,
                             @Json(name = "FrontEndDisplay") val frontEndDisplay: String
    )

    @JsonClass(generateAdapter = true)
    data class TransactionsCost(
            @Json(name = "Type") val type: Type,
            @Json(name = "Tariff") val tariff: Tariff,
            @Json(name = "Ammount") val ammount: Double,
            @Json(name = "AmmountWithoutTax") val ammountWithoutTax: Double,
            @Json(name = "Quantity") val quantity: Double
    ) {

        /**
         * Unit is nullable, so transaction types without a unit still parse.
         */
        @JsonClass(generateAdapter = true)
        data class Type(@Json(name = "Id") val id: Int,
                        @Json(name = "Title") val title: String,
                        @Json(name = "TransactionDirection") val transactionDirection: String,
                        @Json(name = "Unit") val unit: String?
        )

        @JsonClass(generateAdapter = true)
        data class Tariff(@Json(name = "Id") val id: Int,
                          @Json(name = "Title") val title: String
        )
    }

    /**
     * Doubles are narrowed to Float, which can round very precise values; the transaction list is
     * passed through unconverted.
     */
    fun toModel(): ChargingSessionCost {
        return ChargingSessionCost(
                energyConsumption = activeEnergyConsumption.toFloat(),
                timeChargingInHours = timeSpentCharging.toFloat(),
                // Match the status by its front-end display text; anything unmatched is UNKNOWN
                billingStatus = BillingStatusEnum.values().find {
                    // find takes the first match in declaration order, so entries sharing a
                    // display text resolve to the earlier one.
                    it.value == billingStatus?.frontEndDisplay
                } ?: BillingStatusEnum.UNKNOWN,
                total = totalCost,
                costs = transactionsCost
        )
    }
}
