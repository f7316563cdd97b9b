/*
 * Turns a payment card creation result into its CreatePayInMethod, throwing an exception when the
 * result reports failure.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.payment.CreatePayInMethod

/** Unpacks data from a [RxOperationResult], throwing if the operation failed. */
internal object PaymentRepositoryAddPaymentCardClosure2 : (RxOperationResult<CreatePayInMethod>) -> CreatePayInMethod {

    override fun invoke(it: RxOperationResult<CreatePayInMethod>): CreatePayInMethod {
        if (!it.wasSuccessful) {
            throw Exception("Could not get payment card creation data")
        }
        // A successful result whose data is null throws NullPointerException instead.
        return it.data!!
    }
}
