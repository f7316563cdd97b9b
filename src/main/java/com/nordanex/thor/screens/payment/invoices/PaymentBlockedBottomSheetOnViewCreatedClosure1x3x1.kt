/*
 * Function object that forwards each chosen PaymentProvider to the held sheet's handlePayment,
 * calling back into the sheet.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.model.payment.PaymentProvider

internal class PaymentBlockedBottomSheetOnViewCreatedClosure1x3x1(private val receiver: PaymentBlockedBottomSheet) :
    (PaymentProvider) -> Unit {
    override fun invoke(provider: PaymentProvider) {
        receiver.handlePayment(provider)
    }
}
