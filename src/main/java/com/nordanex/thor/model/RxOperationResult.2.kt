package com.nordanex.thor.model

import io.reactivex.Single

/**
 * Errors become a successful RxOperationResult, so subscribers never see onError from this Single.
 */
fun <T> Single<T>.toRxOperationResult(): Single<RxOperationResult<T>> =
        map { RxOperationResult.fromData(it) }.onErrorResumeNext { Single.just(RxOperationResult.fromError(it)) }
