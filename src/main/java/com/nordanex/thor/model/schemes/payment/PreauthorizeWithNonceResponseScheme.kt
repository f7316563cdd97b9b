/*
 * Holds the decoded preauthorize-with-nonce reply, with two nested records for purchase status and
 * editing outcome, and converts it to the app model through toModel; its generated adapter applies
 * the declared SecureModeUrl default only when that key is absent, while an explicit JSON null
 * stays null.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseScheme
 * ```
 *
 * Data class representation of the preauthorize-with-nonce response.
 *
 * */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceResponseScheme(
        @Json(name = "PreauthorizationId")
        val preauthorizationId: Long,

        @Json(name = "ProviderPreauthorizationId")
        val providerPreauthorizationId: String?,

        @Json(name = "PurchaseStatus")
        val purchaseStatus: PurchaseStatus?,

        @Json(name = "ResultMessage")
        val resultMessage: String?,

        @Json(name = "SecureModeUrl")
        val secureModeUrl: String? = "",

        @Json(name = "DummyPreauthorizationId")
        val dummyPreauthorizationId: Long?,

        @Json(name = "EditingResult")
        val editingResult: EditingResult?
) {

    /**
     * Status is a plain Int, so toModel can fill it directly with an enum id.
     */
    @JsonClass(generateAdapter = true)
    data class PurchaseStatus(
            @Json(name = "Status")
            val status: Int
    )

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
     * DummyPreauthorizationId wins when present, so Dummy 7 with Preauthorization 42 yields 7; a
     * missing purchase status becomes one carrying the FAILED id rather than null, and
     * dummyPreauthorizationId itself is not carried over.
     */
    fun toModel(): PreauthorizeWithNonceResponse {
        return PreauthorizeWithNonceResponse(
                preauthorizationId = this.dummyPreauthorizationId ?: this.preauthorizationId,
                providerPreauthorizationId = this.providerPreauthorizationId,
                purchaseStatus = this.purchaseStatus
                        ?: PurchaseStatus(status = PreauthStatusEnum.FAILED.id),
                resultMessage = this.resultMessage,
                secureModeUrl = this.secureModeUrl,
                editingResult = this.editingResult
        )
    }
}
