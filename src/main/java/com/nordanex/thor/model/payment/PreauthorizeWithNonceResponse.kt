/*
 * Carries the outcome of a preauthorization: its numeric id and status, plus an optional provider
 * id, message, secure-mode URL and editing result, reusing nested types from the scheme class.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseScheme

data class PreauthorizeWithNonceResponse(
        val preauthorizationId: Long,
        val providerPreauthorizationId: String?,
        val purchaseStatus: PreauthorizeWithNonceResponseScheme.PurchaseStatus,
        val resultMessage: String?,
        val secureModeUrl: String?,
        val editingResult: PreauthorizeWithNonceResponseScheme.EditingResult?,
)
