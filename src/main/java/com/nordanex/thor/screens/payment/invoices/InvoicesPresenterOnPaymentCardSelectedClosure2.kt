/*
 * Routes each Throwable to the presenter's error handling, which resets the handled invoice and
 * shows the error popup.
 */
package com.nordanex.thor.screens.payment.invoices

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterOnPaymentCardSelectedClosure2(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
