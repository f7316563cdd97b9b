package com.nordanex.thor.model

import timber.log.Timber

/**
 * Wrapper class for RX Operation operations.
 *
 * */
class RxOperationResult<T>(
  val data: T? = null,
  val wasSuccessful: Boolean
) {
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
