/*
 * Outcome of a payment attempt, with the order ID on success.
 */
package com.nordanex.thor.util.payment

data class PaymentResult(
    val wasSuccessful: Boolean,
    val orderId: String?
)
