/*
 * Turns a prerequisites result into its PaymentPrerequisites, throwing an exception when the
 * result reports failure.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/** Unpacks data from a [RxOperationResult], throwing if the operation failed. */
internal object PaymentRepositoryGetPrerequisitesClosure2 : (RxOperationResult<PaymentPrerequisites>) -> PaymentPrerequisites {

    override fun invoke(it: RxOperationResult<PaymentPrerequisites>): PaymentPrerequisites {
        if (!it.wasSuccessful) {
            throw Exception("Could not get prerequisites")
        }
        // A successful result whose data is null throws NullPointerException instead of the
        // message above.
        return it.data!!
    }
}
