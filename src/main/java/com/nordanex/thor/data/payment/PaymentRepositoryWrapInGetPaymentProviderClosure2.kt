package com.nordanex.thor.data.payment

import com.nordanex.thor.model.RxOperationResult

/** Unpacks data from a [RxOperationResult], throwing with [consoleErrorMessage] if the operation failed. */
internal class PaymentRepositoryWrapInGetPaymentProviderClosure2(
        private val consoleErrorMessage: String
) : (RxOperationResult<*>) -> Any {

    override fun invoke(it: RxOperationResult<*>): Any {
        // The message comes from the caller, so each use can name its own failure.
        if (!it.wasSuccessful) {
            throw Exception(consoleErrorMessage)
        }
        // Null data on success throws a NullPointerException rather than returning null.
        return it.data!!
    }
}
