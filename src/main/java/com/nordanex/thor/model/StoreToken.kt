/*
 * Pairs a Token with the account's name, email and id, plus a mutable logged-out flag. The
 * JsonClass annotation lets Moshi's generated adapter serialize it.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreToken(
    var token: Token,
    val name: String,
    val email: String,
    val id: Long,
    var loggedOut: Boolean = false,
) {
    companion object {
        /**
         * Unlike the primary constructor, this requires callers to pass loggedOut explicitly.
         */
        fun newInstance(
            token: Token,
            name: String,
            email: String,
            id: Long,
            loggedOut: Boolean
        ): StoreToken {
            return StoreToken(
                token = token,
                name = name,
                email = email,
                id = id,
                loggedOut = loggedOut,
            )
        }
    }
}
