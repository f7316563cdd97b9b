/*
 * Maps a login error body with snake_case keys. An error of exactly "keycloak" reports -100 as its
 * code, and any other or null error falls back to -1. A null description becomes an empty message.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginErrorScheme(@Json(name = "error") val error: String?,
                            @Json(name = "error_description")
                            val errorDescription: String?) : ApiCallError {

    override fun message(): String {
        return errorDescription ?: ""
    }

    override fun apiErrorCode(): Long {
        return when(error) {
            "keycloak" -> InternalApiErrorCodes.KEYCLOAK.codeId
            else -> super.apiErrorCode()
        }
    }
}
