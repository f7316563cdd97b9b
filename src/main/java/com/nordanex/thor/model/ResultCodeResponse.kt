/*
 * Holds the integer from the JSON key ResultCode, and only the value 1 counts as successful.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultCodeResponse(@Json(name = "ResultCode") val resultCode: Int) {

    val isSuccessful
        get() = resultCode == 1
}
