package com.nordanex.thor.screens.payment.invoices

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to InvoicesPresenter::onPaymentProcessError. */
internal class InvoicesPresenterPayInvoiceThroughNordanexClosure2(o: Any) : FunctionReferenceImpl(
    1, o,
    InvoicesPresenter::class.java, "onPaymentProcessError",
    "onPaymentProcessError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Unit {

    /**
     * Same target as the other error references; receiver must be the bound InvoicesPresenter.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as InvoicesPresenter).onPaymentProcessError(throwable)
    }
}
