package com.nordanex.thor.data.payment

import timber.log.Timber

/** Logs the error through the given [Timber.Forest]. */
internal class PaymentRepositoryClosure2(private val forest: Timber.Forest) : (Throwable) -> Unit {

    /**
     * Logs through the injected forest rather than the static Timber, so the caller picks where
     * errors go.
     */
    override fun invoke(it: Throwable): Unit = forest.e(it)
}
