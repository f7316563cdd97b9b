/*
 * Thin pass-through between ExternalAPIsRepository and the Retrofit ExternalAPIsService that adds
 * no threading, mapping or error handling of its own.
 */
package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme
import io.reactivex.Single
import javax.inject.Inject

class ExternalAPIsRequester @Inject constructor(
    private val service: ExternalAPIsService
) {

    fun verifyRecaptcha(responseToken: String, secret: String): Single<RecaptchaResponseScheme> {
        return service.verifyRecaptcha(responseToken, secret)
    }
}
