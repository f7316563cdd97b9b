package com.nordanex.thor.data.payment.util

/**
 * Every field is optional, so a response built without arguments reports status UNDEFINED.
 */
data class CardcomPaymentResponse(
    // terminal number from cardcom
    val terminalNumber: Int? = null,
    // lowprofile code from cardcom
    val lowprofileCode: String? = null,
    // response code from cardcom
    val responseCode: Int? = null,
    // operation type of payment
    val operation: Int? = null,
    // status of cardcom transaction
    val status: CardcomPaymentStatus = CardcomPaymentStatus.UNDEFINED
)
