/*
 * Holds the shipping countries list and the merchantHandlesShippingCost flag; either field may be
 * null when absent from JSON.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipping(
    @Json(name = "countries")
    val countries: List<Country>?,
    @Json(name = "merchantHandlesShippingCost")
    val merchantHandlesShippingCost: Boolean?
)
