/*
 * Replaces the payment info text view's content with each received payment string.
 */
package com.nordanex.thor.screens.location

internal class ConnectorRendererViewBinderPopulatePaymentDataClosure(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(paymentInfo: String) {
        binder.binding.tvPaymentInfo.text = paymentInfo
    }
}
