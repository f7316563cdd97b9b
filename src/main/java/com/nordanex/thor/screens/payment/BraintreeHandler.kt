/*
 * Builds a Braintree Drop-in request whose 3-D Secure data is filled in from a PaymentState.
 * getBraintreeRequest is the only public entry point. It calls getDSecureRequest, which in turn
 * builds the billing address with getThreeDSecurePostalAddress. No state is kept between calls, so
 * the one singleton instance can serve every caller.
 */
package com.nordanex.thor.screens.payment

import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.nordanex.thor.screens.charging.start.PaymentState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BraintreeHandler @Inject constructor() {
    fun getBraintreeRequest(
        paymentState: PaymentState,
        isCardChallengeRequest: Boolean = false
    ): DropInRequest {
        return DropInRequest(true).apply {
            isVaultManagerEnabled = true
            // The card-add challenge flag passes straight through and is false unless the caller
            // asks for it.
            threeDSecureRequest = getDSecureRequest(paymentState, isCardChallengeRequest)
        }
    }

    private fun getThreeDSecurePostalAddress(paymentState: PaymentState): ThreeDSecurePostalAddress {
        return ThreeDSecurePostalAddress().apply {
            givenName = paymentState.name.replace("\\P{Print}", "")
            surname = paymentState.surname.replace("\\P{Print}", "")
            phoneNumber = paymentState.phone
            // House number comes before street with one space between, so "12" and "Main St" give
            // "12 Main St".
            streetAddress = paymentState.houseNumber + " " + paymentState.street
            countryCodeAlpha2 = paymentState.countryCode
            postalCode = paymentState.postNumber
            locality = paymentState.city
        }
    }

    private fun getDSecureRequest(
        paymentState: PaymentState,
        isCardChallengeRequest: Boolean
    ): ThreeDSecureRequest {
        return ThreeDSecureRequest().apply {
            amount = paymentState.amount.toString()
            email = paymentState.email
            billingAddress = getThreeDSecurePostalAddress(paymentState)
            // Requests 3-D Secure version 2 for every request built here.
            versionRequested = ThreeDSecureRequest.VERSION_2
            isCardAddChallengeRequested = isCardChallengeRequest
        }
    }
}
