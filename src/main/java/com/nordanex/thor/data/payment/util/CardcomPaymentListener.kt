/*
 * Callback contract for handing a Cardcom payment result to a listener.
 */
package com.nordanex.thor.data.payment.util

interface CardcomPaymentListener {

    fun onCardcomPaymentResponse (cardcomPaymentResponse: CardcomPaymentResponse)

}
