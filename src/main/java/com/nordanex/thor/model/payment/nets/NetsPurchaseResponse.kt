/*
 * Purchase response that carries a single payment id, which is required and never null.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetsPurchaseResponse(
    @Json(name = "paymentId")
    val paymentId: String
)
