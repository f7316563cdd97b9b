package com.nordanex.thor.model

import io.reactivex.Single
import timber.log.Timber

/**
 * Wrapper class for RX Operation operations.
 *
 * */
class RxOperationResult<T>(
  val data: T? = null,
  val wasSuccessful: Boolean
) {
  /**
   * The data of a successful operation; reading it from a failed one throws.
   */
  @Suppress("UNCHECKED_CAST")
  val successData: T
    get() = if (wasSuccessful) data as T else throw IllegalStateException("Operation failed")

  companion object {
    /**
     * A null data value still counts as success, so check wasSuccessful rather than data.
     */
    fun <T> fromData(data: T): RxOperationResult<T> {
      return RxOperationResult(data = data, wasSuccessful = true)
    }

    fun <T> fromError(throwable: Throwable): RxOperationResult<T> {
      // The error is only logged; callers receive no throwable, just wasSuccessful = false with
      // null data.
      Timber.d("Failed to execute operation", throwable)
      return RxOperationResult(wasSuccessful = false)
    }
  }
}

/**
 * Errors become a successful RxOperationResult, so subscribers never see onError from this Single.
 */
fun <T> Single<T>.toRxOperationResult(): Single<RxOperationResult<T>> =
        map { RxOperationResult.fromData<T>(it) }.onErrorResumeNext { Single.just(RxOperationResult.fromError(it)) }
