package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

/**
 * Holds details about an occurred error.
 */
@JsonClass(generateAdapter = true)
data class ResultError(
  /** Type of the error */
  val errorType: ResultErrorType,

  /** Optional error message. */
  val message: String? = null,

  /** Throwable that caused the error. */
  val throwable: Throwable,

  val apiErrorCode: Long? = null
) {
  /** Convenience constructor to translate HTTP error codes into ResultError objects. */
  constructor(
    resultCode: Int,
    errorMessage: String? = null,
    throwable: Throwable,
    apiErrorCode: Long? = null
  ) : this(mapCode(resultCode), errorMessage, throwable, apiErrorCode)

  companion object {
    // Only these four codes are mapped; every other code, including other 4xx and 5xx, becomes
    // OTHER.
    private fun mapCode(code: Int): ResultErrorType = when (code) {
      401, 403 -> ResultErrorType.AUTH
      500 -> ResultErrorType.SERVER_ERROR
      400 -> ResultErrorType.BAD_REQUEST
      else -> ResultErrorType.OTHER
    }
  }
}
