package com.nordanex.thor.screens.payment.invoices

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterOnPayNowClickedClosure2(o: Any) : FunctionReferenceImpl(
    1, o,
    InvoicesPresenter::class.java, "onPaymentProcessError",
    "onPaymentProcessError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Unit {

    /**
     * The receiver must be an InvoicesPresenter, or the cast throws before the error is handled.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
