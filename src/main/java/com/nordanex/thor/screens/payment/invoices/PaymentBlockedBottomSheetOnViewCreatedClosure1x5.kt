/*
 * Function object that sets each string it receives as the confirm-or-pay button's label on the
 * held binding.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBinding

internal class PaymentBlockedBottomSheetOnViewCreatedClosure1x5(private val binding: BottomSheetPaymentBlockedBinding) :
    (String) -> Unit {
    override fun invoke(it: String) {
        binding.btnConfirmOrPay.text = it
    }

}
