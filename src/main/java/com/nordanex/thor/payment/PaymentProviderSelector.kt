package com.nordanex.thor.payment

import com.nordanex.thor.model.payment.PaymentProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Both values are fixed constants, so every injection site sees index 0 and no override.
 */
@Singleton
class PaymentProviderSelector @Inject constructor() {
    val index = 0

    val overridePaymentProviderSelectionProcess = false

    /**
     * The provider at index in the list; an empty list throws, which callers turn into the
     * unsupported provider.
     */
    fun getCurrentPaymentProvider(providers: List<PaymentProvider>): PaymentProvider = providers[index]
}
