/*
 * Maps an API result body holding ResultCode and ErrorDescription. Only code 1 counts as success,
 * and the result code doubles as the error code. A null description gives an empty message.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorScheme(@Json(name = "ResultCode") val resultCode: Long,
                       @Json(name = "ErrorDescription") val errorDescription: String?) :
    ApiCallError {

    fun isSuccessful() : Boolean {
        // A result code of 1 marks a successful call
        return resultCode == 1L
    }

    override fun message(): String {
        return errorDescription ?: ""
    }

    override fun apiErrorCode(): Long {
        return resultCode
    }
}
