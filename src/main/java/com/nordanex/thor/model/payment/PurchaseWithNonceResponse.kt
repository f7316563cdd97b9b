/*
 * Models the purchase-with-nonce reply as fields mapped by Moshi to capitalized JSON keys, with
 * nested result and status types; success is judged only from the editing result.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseWithNonceResponse(
        @Json(name = "PurchaseId")
        val purchaseId: Int,
        @Json(name = "ProviderPurchaseId")
        val providerPurchaseId: String?,
        @Json(name = "PurchaseStatus")
        val purchaseStatus: PurchaseStatus?,
        @Json(name = "ResultMessage")
        val resultMessage: String?,
        @Json(name = "SecureModeUrl")
        val secureModeUrl: String? = "",
        @Json(name = "EditingResult")
        val editingResult: EditingResult?
)
{
    /**
     * A null editingResult yields false; purchaseStatus and resultMessage are not consulted.
     */
    fun purchaseIsSuccess() = editingResult?.isSuccessful ?: false

    @JsonClass(generateAdapter = true)
    data class EditingResult(
            @Json(name = "ResultCode")
            val resultCode: Int,
            @Json(name = "ErrorDescription")
            val errorDescription: String?,
            @Json(name = "IsSuccessful")
            val isSuccessful: Boolean
    )

    /**
     * Holds the numeric Status code; no meaning for its values is defined here.
     */
    data class PurchaseStatus(
            @Json(name = "Status")
            val status: Int
    )
}
