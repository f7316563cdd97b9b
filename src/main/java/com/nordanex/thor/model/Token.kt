/*
 * Holds an access token with its refresh token and expiry, builds a header value from it, and
 * checks the expiry against the current clock.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Token(
    val accessToken: String,
    val tokenType: String,
    val expiresOn: ZonedDateTime,
    val refreshToken: String,
) {
    /**
     * Uses a fixed lowercase bearer prefix; tokenType is not consulted.
     */
    fun toHeader() = "bearer $accessToken"

    val isExpired: Boolean
        get() = expiresOn.isBefore(ZonedDateTime.now())

    /**
     * True when the token expires within the next minute.
     */
    fun willExpireSoon() = expiresOn.isBefore(ZonedDateTime.now().plusMinutes(1))
}
