package com.nordanex.thor.data.payment.util

/**
 * Defaults to UNDEFINED, so only an explicit SUCCESS marks a paid transaction.
 */
data class NetsPaymentResponse(
    // status of nets transaction
    val status: NetsPaymentStatus = NetsPaymentStatus.UNDEFINED
)
