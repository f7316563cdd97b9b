package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an empty JSON object parses into an Order whose fields are all null.
 */
@JsonClass(generateAdapter = true)
data class Order(
        /** Transaction amount */
        @Json(name = "amount")
        val amount: Int?,
        /** Currency code */
        @Json(name = "currency")
        val currency: String?,
        /** List of items purchased */
        @Json(name = "items")
        val items: List<Item>?,
        /** Order reference */
        @Json(name = "reference")
        val reference: String?
)
