/*
 * Immutable value holding energy consumption, charging time in hours, billing status, a total that
 * may be null and a list of transaction cost entries.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme

data class ChargingSessionCost(
    val energyConsumption: Float,
    val timeChargingInHours: Float,
    val billingStatus: BillingStatusEnum,
    val total: Double?,
    val costs: List<ChargingSessionCostScheme.TransactionsCost>
)
