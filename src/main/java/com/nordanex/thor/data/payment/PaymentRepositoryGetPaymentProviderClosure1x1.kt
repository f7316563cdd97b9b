package com.nordanex.thor.data.payment

import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.payment.PaymentProvider

/** Selects the [PaymentProvider] whose id matches the payment provider id in [authorize]'s user data. */
internal class PaymentRepositoryGetPaymentProviderClosure1x1(
        private val authorize: Authorize
) : (List<PaymentProvider>) -> PaymentProvider {

    /**
     * Throws NoSuchElementException when no provider matches, including when the list is empty.
     */
    override fun invoke(it: List<PaymentProvider>): PaymentProvider = it
            .first { provider ->
                val providerId = provider.provider.providerId
                val providerIdFromAuthorize = authorize.userData.paymentProviderId
                // A null id never matches, so a user with no provider id makes first throw.
                providerIdFromAuthorize != null && providerId == providerIdFromAuthorize
            }
}
