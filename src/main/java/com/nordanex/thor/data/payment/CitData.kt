/*
 * Immutable value that bundles a charging start request and a payment card with a description,
 * currency, provider card id and preauthorization id; the data class supplies equality and copy.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

data class CitData(
    val startChargingDataObj: StartChargingDataObj,
    val paymentCard: PaymentCard,
    val description: String,
    val currency: String,
    val providerCardId: String,
    val preauthorizationId: Long
)
