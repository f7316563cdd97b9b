/*
 * Declares the reCAPTCHA verify call. Because the @POST value is an absolute URL, Retrofit ignores
 * the configured base URL for it, and the token and secret travel as query parameters.
 */
package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme
import io.reactivex.Single
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ExternalAPIsService {

    @POST("https://www.google.com/recaptcha/api/siteverify")
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8", "auth_not_supported:_")
    fun verifyRecaptcha(
            @Query("response") response: String,
            @Query("secret") secretKey: String
    ): Single<RecaptchaResponseScheme>
}
