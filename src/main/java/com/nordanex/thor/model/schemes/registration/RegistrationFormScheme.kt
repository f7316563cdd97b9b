/*
 * Holds registration form content, an automatic-login flag and an optional success title and
 * message, mapped by @Json to capitalized JSON keys.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationFormScheme(
        @Json(name = "FormContent")
    val formContent : String,

        @Json(name = "AutomaticallyLogin")
    val automaticallyLogin: Boolean,

        @Json(name = "SuccessResponseTitle")
    val successTitle : String?,

        @Json(name = "SuccessResponseMessage")
    val successMessage : String?
)
