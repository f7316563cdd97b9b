package com.nordanex.thor.data.payment

import timber.log.Timber

/** Logs the error through the given [Timber.Forest]. */
internal class PaymentRepositoryCheckPeriodicDataClosure2(
        private val forest: Timber.Forest
) : (Throwable) -> Unit {

    /**
     * Logs through the injected forest; the error itself passes on unchanged.
     */
    override fun invoke(it: Throwable): Unit = forest.e(it)
}
