/*
 * Every getter reads and parses the stored string on each access, so it reflects the last write,
 * and nothing is cached in the object. Token-store changes read the current list, build the
 * changed list and write the whole list back through saveTokenStore.
 */
package com.nordanex.thor.database.prefs

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The signed-in token, the tokens of every stored user and the FCM token, kept as JSON in the
 * encrypted preferences. An empty value reads as None or an empty list.
 */
class AuthPreferences(
    private val securePreferences: SecurePreferencesLongStringValues,
    moshi: Moshi
) {
    private val tokenAdapter: JsonAdapter<Token> = moshi.adapter(Token::class.java)
    /**
     * Types.newParameterizedType keeps the element type, so Moshi decodes each entry as a
     * StoreToken rather than as a generic map.
     */
    private val tokenStoreAdapter: JsonAdapter<List<StoreToken>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StoreToken::class.java))

    val token: Optional<Token>
        get() = securePreferences.getLongStringValue(TOKEN).let {
            // The empty check keeps empty input away from the parser; a stored JSON null decodes
            // to null, which toOptional turns into None.
            if (it.isEmpty()) None else tokenAdapter.fromJson(it).toOptional()
        }

    val tokenStore: List<StoreToken>
        get() = securePreferences.getLongStringValue(TOKEN_STORE).let {
            if (it.isEmpty()) emptyList() else tokenStoreAdapter.fromJson(it) ?: emptyList()
        }

    val fcmToken: Optional<String>
        get() = securePreferences.getLongStringValue(FCM_TOKEN).let {
            if (it.isEmpty()) None else it.toOptional()
        }

    fun updateToken(token: Token) {
        // Replaces only the signed-in token; the per-user store is left unchanged.
        securePreferences.setLongStringValue(TOKEN, tokenAdapter.toJson(token))
    }

    fun clearToken() {
        securePreferences.removeLongStringValue(TOKEN)
    }

    fun updateFCMToken(token: String) {
        securePreferences.setLongStringValue(FCM_TOKEN, token)
    }

    /**
     * Replaces the stored user with the same id, or adds the user when there is none.
     */
    fun updateTokenInTheTokensStore(storeToken: StoreToken) {
        // Filtering then appending moves the entry to the end: a store of [A, B, C] updated with a
        // new B becomes [A, C, B].
        saveTokenStore(tokenStore.filter { it.id != storeToken.id } + storeToken)
    }

    /**
     * Keeps the user in the store but marks it logged out, so switching to it asks for a new login.
     */
    fun logoutForMultiUser(accessToken: String) {
        // onEach returns the same list after setting loggedOut on each match. Every entry with
        // that access token is marked, and the list is saved even when none matched.
        saveTokenStore(tokenStore.onEach { if (it.token.accessToken == accessToken) it.loggedOut = true })
    }

    fun removeTokenInStore(accessToken: String) {
        // Drops every entry with that access token, not only the first.
        saveTokenStore(tokenStore.filter { it.token.accessToken != accessToken })
    }

    private fun saveTokenStore(tokens: List<StoreToken>) {
        securePreferences.setLongStringValue(TOKEN_STORE, tokenStoreAdapter.toJson(tokens))
    }

    companion object {
        private const val TOKEN = "auth_token"
        private const val TOKEN_STORE = "auth_token_store"
        private const val FCM_TOKEN = "fcm_token"
    }
}
