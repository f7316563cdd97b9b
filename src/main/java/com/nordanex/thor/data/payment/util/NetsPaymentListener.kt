/*
 * Callback contract for handing a Nets payment result to a listener.
 */
package com.nordanex.thor.data.payment.util

interface NetsPaymentListener {

    fun onNetsPaymentResponse (netsPaymentResponse: NetsPaymentResponse)

}
