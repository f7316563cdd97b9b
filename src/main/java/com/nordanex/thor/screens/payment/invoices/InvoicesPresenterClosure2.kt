package com.nordanex.thor.screens.payment.invoices

import timber.log.Timber

/** Bound reference to Timber.Forest::e for logging errors. */
internal class InvoicesPresenterClosure2(private val receiver: Any) : (Throwable) -> Unit {

    /**
     * The receiver is the bound Timber.Forest object; the cast fails if another receiver is
     * supplied.
     */
    override fun invoke(throwable: Throwable) {
        (receiver as Timber.Forest).e(throwable)
    }
}
