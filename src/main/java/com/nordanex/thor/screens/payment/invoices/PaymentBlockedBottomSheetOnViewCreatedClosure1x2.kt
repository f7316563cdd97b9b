/*
 * Function object that takes a string and writes it as the cancel button's label on the held
 * binding.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBinding

internal class PaymentBlockedBottomSheetOnViewCreatedClosure1x2(private val binding: BottomSheetPaymentBlockedBinding) :
    (String) -> Unit {
    override fun invoke(it: String) {
        binding.btnCancel.text = it
    }

}
