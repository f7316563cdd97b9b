/*
 * Holds one user record read from JSON with capitalised keys, and toModel copies it into a
 * SwitchUser; only Email and ExternalCode may be null.
 */
package com.nordanex.thor.model.schemes.auth.porsche

import com.nordanex.thor.model.user.SwitchUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersToSwitchResponseScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Blocked") val blocked: Boolean,
    @Json(name = "Email") val email: String?,
    @Json(name = "ExternalCode") val externalCode: String?,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
) {
    /**
     * Maps every field one to one, with no checks or defaults.
     */
    fun toModel() = SwitchUser(
        id = id,
        blocked = blocked,
        email = email,
        externalCode = externalCode,
        firstName = firstName,
        lastName = lastName
    )
}
