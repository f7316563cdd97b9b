/*
 * Forwards each Throwable to InvoicesPresenter's payment error handling after an unchecked cast of
 * the stored receiver.
 */
package com.nordanex.thor.screens.payment.invoices

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterPayInvoiceThroughNordanexClosure2(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
