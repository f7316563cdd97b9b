/*
 * Callback contract with two results: a token with card mask and scheme, and a 3-D Secure
 * authorization outcome.
 */
package com.nordanex.thor.screens.payment.payurussia

interface PayuRussiaResultListener {
    fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String)
    fun onPayuRussiaSecure3dResult(
        isAuthorized: Boolean,
        preauthorizationId: String,
        preauthorizationProviderId: String,
        resultMessage: String
    )
}
