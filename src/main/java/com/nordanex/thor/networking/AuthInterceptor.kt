/*
 * Attaches an authorization header to outgoing OkHttp requests, using a token cached from the auth
 * repository's token stream and falling back to a blocking fetch when the cache is empty. A 401 or
 * 403 response triggers one blocking refresh and a single retry with the new token. If no token
 * comes back, the repository is logged out. Requests marked auth_not_supported skip all of this
 * unless they are also marked auth_optional. Requests marked auth_optional are still sent when
 * token handling throws.
 */
package com.nordanex.thor.networking

import android.content.Context
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.model.Token
import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

open class AuthInterceptor @Inject constructor(
    val authRepository: AuthRepository,
    val context: Context
): Interceptor {

    private var sessionToken : Token? = null

     init {
         // Each emission replaces the cached token, and an empty Optional clears it to null.
         CompositeDisposable().add(authRepository.tokenObservable().subscribe {authToken->
             sessionToken = authToken.toNullable()
         })
    }

    @Throws(java.lang.RuntimeException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // Don't add auth for specific endpoints
        if (request.header("auth_not_supported") != null && request.header("auth_optional") == null){
            return chain.proceed(requestBuilder.build())
        }

        if (sessionToken != null || authRepository.hasToken()){
            try {
                // This blocks only when the cache is empty but the repository reports a token;
                // waiting longer than 6 seconds throws and lands in the catch below.
                if (sessionToken == null) sessionToken =  authRepository.getToken()
                        .timeout(6, TimeUnit.SECONDS)
                        .doOnError{Timber.e(it)}
                        .blockingGet()

                requestBuilder.header("authorization", sessionToken!!.toHeader())

                // If token exists proceed request and inspect response
                val response = chain.proceed(requestBuilder.build())

                // Handle unauthorised error
                if (response.code == 401 || response.code == 403) {
                    response.close()
                    // A true refresh result fetches the new token, with fetch errors mapped to an
                    // empty Optional; false yields empty directly, so sessionToken ends null and
                    // no retry happens.
                    sessionToken = authRepository.tryToRefreshAuth()
                            .flatMap {
                                if (it) authRepository.getToken()
                                        .map(Optional.Companion::toOptional)
                                        .doOnError { Timber.e(it) }
                                        .onErrorReturnItem(Optional.toOptional(null))
                                else Single.just(Optional.toOptional(null))
                            }.timeout(5, TimeUnit.SECONDS)
                            .blockingGet().toNullable()
                    if (sessionToken != null){
                        requestBuilder.header("authorization", sessionToken!!.toHeader())
                        return chain.proceed(requestBuilder.build())
                    }
                    // After logout, control falls through to the final proceed, which sends the
                    // request again with the header already set on the builder.
                    authRepository.logout()
                } else {
                    return response
                }
            } catch (e: Exception){
                // auth_optional requests are still sent with whatever header the builder holds;
                // others rethrow an IOException as it is and wrap anything else in a
                // RuntimeException.
                return if (request.header("auth_optional") != null)
                    chain.proceed(requestBuilder.build())
                else{
                    Timber.e(e)
                    if (e is java.io.IOException) throw e
                    throw RuntimeException("Session token should be defined for Auth API endpoints. ${chain.request().url}")
                }
            }
        }

        // This is reached when there is no token at all, or after logout.
        return chain.proceed(requestBuilder.build())
    }
}
