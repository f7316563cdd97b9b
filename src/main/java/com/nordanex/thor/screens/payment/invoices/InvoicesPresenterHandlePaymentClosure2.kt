/*
 * Passes each Throwable to the presenter's payment error handler after casting the untyped
 * receiver to InvoicesPresenter.
 */
package com.nordanex.thor.screens.payment.invoices

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterHandlePaymentClosure2(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
