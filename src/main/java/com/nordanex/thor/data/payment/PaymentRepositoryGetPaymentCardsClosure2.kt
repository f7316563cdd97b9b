/*
 * Turns a payment card list result into PaymentCard models, throwing an exception when the result
 * reports failure.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.payment.PaymentCardScheme

/** Unpacks data from a [RxOperationResult] and converts each scheme to its model. */
internal object PaymentRepositoryGetPaymentCardsClosure2 : (RxOperationResult<List<PaymentCardScheme>>) -> List<PaymentCard> {

    override fun invoke(it: RxOperationResult<List<PaymentCardScheme>>): List<PaymentCard> {
        if (!it.wasSuccessful) {
            throw Exception("Could not get payment cards")
        }
        // Schemes map one-to-one in their order, so an empty list gives an empty list; null data
        // on success throws NullPointerException.
        return it.data!!
                .map { it.toModel() }
    }
}
