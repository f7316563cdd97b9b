package com.nordanex.thor.data.payment

import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.payment.PaymentProvider

import io.reactivex.Single
import io.reactivex.SingleSource

import timber.log.Timber

/** Passes the provider id to [get], logs its errors and wraps the result in a [RxOperationResult]. */
internal class PaymentRepositoryWrapInGetPaymentProviderClosure(
        private val get: (Long) -> Single<Any?>
) : (PaymentProvider) -> SingleSource<RxOperationResult<Any?>> {

    /**
     * Logging runs before the wrap, so the error is recorded before it becomes a result value.
     */
    override fun invoke(it: PaymentProvider): SingleSource<RxOperationResult<Any?>> = it
            .provider
            .providerId
            .let(get)
            .doOnError { Timber.e(it) }
            .toRxOperationResult()
}
