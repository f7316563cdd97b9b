/*
 * Card details with five required fields whose JSON keys match the property names.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCard(
    val brand: String,
    val exp_month: Int,
    val exp_year: Int,
    val last_4: String,
    val token: String
)
