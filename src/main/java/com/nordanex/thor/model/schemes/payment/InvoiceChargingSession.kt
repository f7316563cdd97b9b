/*
 * Carries one optional Id, left null when the key is absent or null.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceChargingSession(
        @Json(name = "Id") val id: Long?
)
