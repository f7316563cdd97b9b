package com.nordanex.thor.data.payment

import com.nordanex.thor.model.payment.PaymentProvider

/** Returns the payment provider at the index held by the repository's provider selector. */
internal class PaymentRepositoryGetPaymentProviderClosure1x2(
        private val repository: PaymentRepository
) : (List<PaymentProvider>) -> PaymentProvider {

    /**
     * The selector index must be within the list bounds; otherwise this throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(it: List<PaymentProvider>): PaymentProvider = it[repository.paymentProviderSelector.index]
}
