package com.nordanex.thor.screens.payment.invoices

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterHandlePaymentClosure2(o: Any) : FunctionReferenceImpl(
    1, o,
    InvoicesPresenter::class.java, "onPaymentProcessError",
    "onPaymentProcessError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Unit {

    /**
     * The receiver must be an InvoicesPresenter; errors go straight to its shared error handler.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
