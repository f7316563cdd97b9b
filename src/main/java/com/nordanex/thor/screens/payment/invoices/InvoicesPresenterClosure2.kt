package com.nordanex.thor.screens.payment.invoices

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/** Bound reference to Timber.Forest::e for logging errors. */
internal class InvoicesPresenterClosure2(o: Any) : FunctionReferenceImpl(
    1, o,
    Timber.Forest::class.java, "e",
    "e(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Unit {

    /**
     * The receiver is the bound Timber.Forest object; the cast fails if another receiver is
     * supplied.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as Timber.Forest).e(throwable)
    }
}
