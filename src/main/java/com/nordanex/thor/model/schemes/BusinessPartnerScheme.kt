/*
 * JSON shape of a business partner: a required integer Id and an Address that may be null or
 * absent.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessPartnerScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Address") val address: Address?
)
