/*
 * Wraps the authentication service for each sign-in route and turns its raw login replies into
 * Token objects with an expiry time computed on the device. All login variants call the same
 * service.login method, each with its own grant type and set of arguments; the rest either pass
 * results straight through or convert them with toModel. The class keeps no state besides the
 * injected service, so its methods can be called in any order.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.JwtAuthResponse
import com.nordanex.thor.model.auth.SamlLoginResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.auth.FederationLinkResponse
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.user.SwitchUser
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class AuthRequester @Inject constructor(
    private val service: AuthService
) {

    /**
     * Sends the grant type as a literal string and, unlike loginWithOauthCode, passes no redirect
     * URI or new-link flag; both arguments may be null and are forwarded as given.
     */
    fun loginOauthLink(state: String?, code: String?): Single<Token> {
        // Expiry is absolute: the current device time plus expiresIn seconds, so a reply of 3600
        // received at 10:00 gives an expiry of 11:00 in the device zone.
        return service.login(
            grantType = "oauthcode",
            code = code,
            state = state
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    fun login(username: String, password: String): Single<Token> {
        return service.login(
            username = username,
            password = password,
            grantType = LoginGrantType.PASSWORD.value,
            refreshToken = null
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    /**
     * Takes the token and a user id chosen from getUsersToSwitch and exchanges them for a full
     * Token under the select-user grant.
     */
    fun loginSwitchUser(token: String, userId: Long): Single<Token> {
        return service.login(
            grantType = LoginGrantType.SELECT_USER.value,
            token = token,
            userId = userId
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    /**
     * Returns the service result code unchanged; nothing here clears locally held tokens.
     */
    fun logout() : Single<ResultCodeResponse> {
        return service.logout()
    }

    fun loginFacebook(token: String): Single<Token> {
        return service.login(
            grantType = LoginGrantType.FACEBOOK.value,
            facebookToken = token
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    fun loginSaml(token: String): Single<Token> {
        return service.login(
            grantType = LoginGrantType.SAML.value,
            idp = token
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    /**
     * All four arguments are nullable and forwarded as they are, so the service decides what a
     * missing code, state or redirect URI means.
     */
    fun loginWithOauthCode(code: String?, state: String?, redirectUri: String?, isNewLink: Boolean?): Single<Token> {
        return service.login(
            grantType = LoginGrantType.OAUTHCODE.value,
            code = code,
            state = state,
            redirect_uri = redirectUri,
            isNewLink = isNewLink
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    fun getJwtRedirectUri(): Single<JwtAuthResponse> {
        return service.getJwtRedirectUri()
            .map { it.toModel() }
    }

    /**
     * Username and password are sent as explicit nulls, and the Token it builds carries whatever
     * refresh token the reply contains.
     */
    fun refresh(refreshToken: String): Single<Token> {
        return service.login(
            username = null,
            password = null,
            grantType = LoginGrantType.REFRESH.value,
            refreshToken = refreshToken
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    fun loginGoogle(idToken: String): Single<Token> {
        return service.login(
            grantType = LoginGrantType.GOOGLE.value,
            idToken = idToken
        ).map { Token(it.accessToken, it.tokenType, ZonedDateTime.now().plusSeconds(it.expiresIn), it.refreshToken) }
    }

    fun getSamlLoginEndpoint(): Single<SamlLoginResponse> {
        return service.getSamlLoginEndpoint()
            .map { it.toModel() }
    }

    /**
     * The temporary token is sent with a "bearer " prefix, and the list comes back empty if every
     * user is blocked.
     */
    fun getUsersToSwitch(tempToken: String): Single<List<SwitchUser>> {
        // Blocked users are not offered for switching
        return service.getUsersToSwitch("bearer $tempToken")
            .map { it.filter { user -> !user.blocked }.map { user -> user.toModel() } }
    }

    /**
     * These federation calls pass the service schemes and result codes through without conversion.
     */
    fun getUserInstanceFederationSystems(): Single<List<UserInstanceFederationSystemScheme>> =
        service.getUserInstanceFederationSystems()

    fun linkNordanexAccountWithFederationSystem(body: LinkFederationSystemBody): Single<ResultCodeResponse> =
        service.linkNordanexAccountWithFederationSystem(body)

    fun unlinkFederationSystem(linkId: Long): Single<ResultCodeResponse> =
        service.unlinkFederationSystem(linkId)

    fun getFederationLink(federationId: Long): Single<FederationLinkResponse> =
        service.getFederationLink(federationId)

    /**
     * Takes the same federation id and returns the same response type as getFederationLink, but
     * reaches a separate service call.
     */
    fun getFederationLinkPrio(federationId: Long): Single<FederationLinkResponse> =
        service.getFederationLinkPrio(federationId)
}
