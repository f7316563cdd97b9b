/*
 * Declares the Retrofit HTTP calls for signing in, switching users, linking or unlinking
 * federation systems and logging out. Each call returns an RxJava Single that emits one parsed
 * response or an error. Every sign-in flow goes through the one login form post, and the grant
 * type picks which of its other fields matter. Several calls add an auth_not_supported or
 * auth_optional header to the request.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.TokenScheme
import com.nordanex.thor.model.schemes.auth.FederationLinkResponse
import com.nordanex.thor.model.schemes.auth.JwtAuthResponseScheme
import com.nordanex.thor.model.schemes.auth.SamlLoginResponseScheme
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.schemes.auth.porsche.UsersToSwitchResponseScheme

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    @Headers(
        "Content-Type:application/x-www-form-urlencoded",
        "Accept:application/json", "auth_not_supported:_"
    )
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("email") username: String? = null,
        @Field("password") password: String? = null,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("authnresponse") idp: String? = null,
        @Field("access_token") facebookToken: String? = null,
        @Field("token") token: String? = null,
        @Field("userid") userId: Long? = null,
        @Field("code") code: String? = null,
        @Field("state") state: String? = null,
        @Field(value = "url", encoded = true) redirect_uri: String? = null,
        @Field("id_token") idToken: String? = null,
        @Field("isNewLink") isNewLink: Boolean? = null
    ): Single<TokenScheme>

    @POST("api/userInstanceFederationSystem")
    fun linkNordanexAccountWithFederationSystem(
        @Body body: LinkFederationSystemBody
    ): Single<ResultCodeResponse>

    @GET("api/userInstanceFederationSystems")
    fun getUserInstanceFederationSystems(): Single<List<UserInstanceFederationSystemScheme>>

    @GET("api/usersToSwitch")
    @Headers("auth_not_supported:_")
    fun getUsersToSwitch(@Header("Authorization") tempToken: String): Single<List<UsersToSwitchResponseScheme>>

    @DELETE("api/userInstanceFederationSystem/{userInstanceFederationSystemId}")
    fun unlinkFederationSystem(@Path("userInstanceFederationSystemId") federationId: Long): Single<ResultCodeResponse>

    @Headers("auth_not_supported:_")
    @GET("api/JwtAuthnRequestCode")
    fun getFederationLink(@Query("federationSystemId") federationSystemId: Long): Single<FederationLinkResponse>

    @Headers("auth_not_supported:_")
    @GET("api/JwtCustomRequest")
    fun getFederationLinkPrio(@Query("federationSystemId") federationSystemId: Long): Single<FederationLinkResponse>

    @GET("api/jwtAuthnRequest")
    @Headers("auth_not_supported:_")
    fun getJwtRedirectUri(): Single<JwtAuthResponseScheme>

    @GET("api/samlRequest")
    @Headers("Content-Type:application/x-www-form-urlencoded", "Accept:application/json", "auth_optional:_")
    fun getSamlLoginEndpoint(): Single<SamlLoginResponseScheme>

    @POST("api/authorization/logout")
    fun logout(): Single<ResultCodeResponse>
}
