package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

/**
 * Property names match the snake_case JSON keys directly, and credit_card holds a nested object of
 * any shape.
 */
@JsonClass(generateAdapter = true)
data class Transaction(
        val credit_card: Map<String, Any>,
        val message: String,
        val status: String,
        val tracking_id: String,
        val save_card: Boolean,
        val uid: String
)
