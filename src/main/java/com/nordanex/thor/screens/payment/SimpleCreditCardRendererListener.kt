/*
 * Callbacks a payment card row uses to report a selected or deleted card.
 */
package com.nordanex.thor.screens.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

interface SimpleCreditCardRendererListener {
    fun onCreditCardSelected(creditCard: PaymentCard)
    fun onCreditCardDeleted(id: Long)
}
