/*
 * Wraps an outcome as optional data, an optional error and an empty-data flag. Each check reads
 * its own field independently, so success means only that data is non-null.
 */
package com.nordanex.thor.model

open class Result <out T>(val data: T? = null, val error: ResultError? = null,
                          val isEmptyData: Boolean = false) {

    val isError
        get() = error != null

    val isSuccess
        get() = data != null

    val isSuccessNoData
        get() = isEmptyData

    /**
     * JvmName keeps these functions from clashing on the JVM with the getters of the error,
     * isError and isSuccess properties.
     */
    @JvmName("getErrorResult")
    fun getError() = error

    @JvmName("isErrorResult")
    fun isError() = isError

    @JvmName("isSuccessResult")
    fun isSuccess() = isSuccess

    companion object {
        fun <E> empty() = Result<E>(error = ResultError(ResultErrorType.NULL, null, Throwable("Null object")))
    }
}
