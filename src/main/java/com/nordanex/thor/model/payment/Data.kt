/*
 * Holds a required redirect URL and an optional transaction id, read from capitalized JSON keys.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "RedirectUrl") val redirectUrl: String,
    @Json(name = "TransactionId") val transactionId: String?
)
