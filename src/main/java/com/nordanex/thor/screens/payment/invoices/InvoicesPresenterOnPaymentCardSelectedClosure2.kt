package com.nordanex.thor.screens.payment.invoices

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterOnPaymentCardSelectedClosure2(o: Any) : FunctionReferenceImpl(
    1, o,
    InvoicesPresenter::class.java, "onPaymentProcessError",
    "onPaymentProcessError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Unit {

    /**
     * Forwards the error unchanged to the presenter, which resets the handled invoice state.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
