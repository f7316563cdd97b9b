/*
 * Casts the stored receiver to InvoicesPresenter on each call; a receiver of any other type throws
 * ClassCastException.
 */
package com.nordanex.thor.screens.payment.invoices

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterOnPayNowClickedClosure2(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
