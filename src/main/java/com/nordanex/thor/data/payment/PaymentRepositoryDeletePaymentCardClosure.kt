package com.nordanex.thor.data.payment

import timber.log.Timber

/** Logs the error through Timber. */
internal object PaymentRepositoryDeletePaymentCardClosure : (Throwable) -> Unit {

    /**
     * Only logs; the stream still fails with the same throwable.
     */
    override fun invoke(it: Throwable): Unit = Timber.e(it)
}
