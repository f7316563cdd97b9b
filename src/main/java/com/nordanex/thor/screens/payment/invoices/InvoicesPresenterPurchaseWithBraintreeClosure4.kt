/*
 * Turns a Throwable into a call to the presenter's payment error handler, which resets the handled
 * invoice.
 */
package com.nordanex.thor.screens.payment.invoices

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterPurchaseWithBraintreeClosure4(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
