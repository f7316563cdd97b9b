/*
 * Puts an access token into address strings that contain the token placeholder. replaceToken reads
 * the current token from the auth repository and hands it to replaceOceanToken, which does the
 * plain text replacement. replaceToken blocks the calling thread until the token observable emits
 * its first value.
 */
package com.nordanex.thor.util

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fills placeholders that backend-configured addresses carry with the values of the signed-in
 * user.
 */
@Singleton
class APIPlaceholderReplacer @Inject constructor(
    private val authRepository: AuthRepository,
    private val duskyPrivateRepository: DuskyPrivateRepository
) {
    /**
     * Puts the token in place of every token placeholder; a null address stays null.
     */
    fun replaceOceanToken(url: String?, token: String): String? =
        url?.replace(OCEAN_TOKEN_PLACEHOLDER, token)

    /**
     * Puts the signed-in user's access token in place of every token placeholder; with nobody
     * signed in the placeholder is emptied.
     */
    fun replaceToken(url: String?): String? =
        replaceOceanToken(url, authRepository.tokenObservable().blockingFirst().toNullable()?.accessToken ?: "")

    companion object {
        // The text is replaced literally, not as a pattern, so every occurrence of exactly this
        // text, braces included, is substituted.
        const val OCEAN_TOKEN_PLACEHOLDER = "{oceanToken}"
    }
}
