/*
 * Each constant holds the grant_type string passed to login, so REFRESH sends refresh_token.
 */
package com.nordanex.thor.data.auth

enum class LoginGrantType(val value: String) {
    PASSWORD("password"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    REFRESH("refresh_token"),
    SAML("SAML"),
    OAUTHCODE("oauthcode"),
    SELECT_USER("selectuser"),
}
