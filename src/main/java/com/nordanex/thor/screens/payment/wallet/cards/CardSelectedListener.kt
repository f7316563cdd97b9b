/*
 * Declares a callback for reporting the payment card a user picked.
 */
package com.nordanex.thor.screens.payment.wallet.cards

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

interface CardSelectedListener {
    fun onPaymentCardSelected(paymentCard: PaymentCard)
}
