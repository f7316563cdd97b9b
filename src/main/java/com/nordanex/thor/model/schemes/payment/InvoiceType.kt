/*
 * Pairs an invoice type's numeric Id with its Title for JSON mapping.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceType(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String
)
