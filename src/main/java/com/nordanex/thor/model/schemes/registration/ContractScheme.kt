/*
 * Holds the fields of a contract JSON object under their Moshi names and converts them to the
 * Contract model.
 */
package com.nordanex.thor.model.schemes.registration

import com.nordanex.thor.model.registration.Contract
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractScheme(
    @Json(name = "Code")
    val code: String,
    @Json(name = "GeneralDiscountPercent")
    val generalDiscountPercent: Int,
    @Json(name = "Id")
    val id: Int,
    @Json(name = "OnMarketFrom")
    val onMarketFrom: String?,
    @Json(name = "OnMarketTo")
    val onMarketTo: String?,
    @Json(name = "PaymentType")
    val paymentType: PaymentType,
    @Json(name = "PublishedForPublic")
    val publishedForPublic: Boolean,
    @Json(name = "SubscriptionPackage")
    val subscriptionPackage: SubscriptionPackage,
    @Json(name = "Title")
    val title: String
) {
    /**
     * Copies only id, code, title, the published flag and the id of paymentType; the discount, the
     * market dates and the subscription package are not carried into Contract.
     */
    fun toModel() = Contract(
        id = id,
        code = code,
        isPublished = publishedForPublic,
        title = title,
        paymentTypeId = paymentType.id
    )
}
