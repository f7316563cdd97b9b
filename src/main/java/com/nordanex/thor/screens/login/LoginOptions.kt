/*
 * Which sign-in methods the login screen offers, plus an optional link for charging without
 * registration.
 */
package com.nordanex.thor.screens.login

data class LoginOptions(
    val isFacebookEnabled: Boolean,
    val isGoogleEnabled: Boolean,
    val isCustomFederationEnabled: Boolean,
    val chargeWithoutRegistrationLink: String?
) {

    fun areAlternativeLoginsEnabled() = isFacebookEnabled || isGoogleEnabled || isCustomFederationEnabled
}
