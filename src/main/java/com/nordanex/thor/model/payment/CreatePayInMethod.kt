/*
 * Pairs a numeric payment method id with an optional redirect URI.
 */
package com.nordanex.thor.model.payment

data class CreatePayInMethod(
    val methodId: Long,
    val redirectUri: String?
)
