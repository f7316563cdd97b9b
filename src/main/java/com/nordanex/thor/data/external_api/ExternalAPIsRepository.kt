/*
 * Runs reCAPTCHA verification for callers. Each call takes a requester from the injected Provider
 * and subscribes the request on the network scheduler.
 */
package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Entry point for requests to external APIs.
 */
@Singleton
class ExternalAPIsRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val requesterProvider: Provider<ExternalAPIsRequester>
) {

    /**
     * Verify recaptcha response by passing it to a Google reCAPTCHA server.
     * @param response recaptcha response token
     * @param secret site secret key
     */
    fun verifyRecaptcha(response: String, secret: String): Single<RecaptchaResponseScheme> {
        // subscribeOn moves the request off the caller's thread, and results are also delivered on
        // that scheduler unless the caller adds observeOn.
        return requesterProvider.get().verifyRecaptcha(response, secret)
            .subscribeOn(scheduler)
    }

}
