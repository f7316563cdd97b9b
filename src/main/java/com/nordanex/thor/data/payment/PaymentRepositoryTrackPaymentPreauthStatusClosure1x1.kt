package com.nordanex.thor.data.payment

import timber.log.Timber

/** Logs the error through Timber. */
internal object PaymentRepositoryTrackPaymentPreauthStatusClosure1x1 : (Throwable) -> Unit {

    /**
     * Only logs; the throwable is neither rethrown nor replaced.
     */
    override fun invoke(it: Throwable): Unit = Timber.e(it)
}
