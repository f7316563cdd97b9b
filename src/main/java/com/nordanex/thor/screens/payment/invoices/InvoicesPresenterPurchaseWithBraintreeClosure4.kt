package com.nordanex.thor.screens.payment.invoices

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterPurchaseWithBraintreeClosure4(o: Any) : FunctionReferenceImpl(
    1, o,
    InvoicesPresenter::class.java, "onPaymentProcessError",
    "onPaymentProcessError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Unit {

    /**
     * Casting the receiver fails unless it was bound to an InvoicesPresenter instance.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
