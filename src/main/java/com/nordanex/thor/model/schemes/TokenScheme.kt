package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * JSON scheme of an access token together with its type, lifetime and refresh token.
 */
@JsonClass(generateAdapter = true)
data class TokenScheme(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "expires_in") val expiresIn: Long,
        @Json(name = "refresh_token") val refreshToken: String) {

    fun toModel(): Token {
        // Expiry is relative to parse time, so a token parsed late looks valid for the full
        // expires_in seconds; expires_in 3600 means one hour from now.
        val expiryDate = ZonedDateTime.now().plusSeconds(expiresIn)
        return Token(accessToken, tokenType, expiryDate, refreshToken)
    }
}
