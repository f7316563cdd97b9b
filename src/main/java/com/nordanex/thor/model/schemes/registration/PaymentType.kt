/*
 * Payment option made of an integer id and a title, read from and written to the JSON keys Id and
 * Title.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentType(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String
)
