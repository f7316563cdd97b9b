/*
 * Payment outcome holding a success flag and an optional integer result.
 */
package com.nordanex.thor.main

data class EservicePaymentResponse(
    val success: Boolean,
    val result: Int?
)
