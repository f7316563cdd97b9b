/*
 * Function object that sets each string it receives as the cancel button's label, the same effect
 * as Closure1x2.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBinding

internal class PaymentBlockedBottomSheetOnViewCreatedClosure1x6(private val binding: BottomSheetPaymentBlockedBinding) :
    (String) -> Unit {
    override fun invoke(t: String) {
        binding.btnCancel.text = t
    }

}
