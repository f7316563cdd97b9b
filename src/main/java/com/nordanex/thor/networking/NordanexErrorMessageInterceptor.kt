/*
 * Rewrites the body of 400 responses so that the error description is a localised string. The body
 * is first read as the generic error scheme; if its result code maps to a string resource, the
 * translation replaces the description, and otherwise the text is re-sent unchanged. When that
 * step throws, the body is tried as a login error scheme whose description text is mapped to a
 * resource. Reading the body consumes it, so every path rebuilds the response with a new body made
 * from the saved text.
 */
package com.nordanex.thor.networking

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

class NordanexErrorMessageInterceptor @Inject constructor(
        private val moshi: Moshi,
        private val localisationService: LocalisationService
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.code == 400) {
            val body = response.body ?: return response.newBuilder().body(null).build()
            // string() consumes the original body, so every later branch has to attach a new body
            // built from src.
            val src = body.string()
            val mediaType = body.contentType()

            try {
                // Try if it's generic error type
                val genericAdapter = moshi.adapter(ErrorScheme::class.java)
                val scheme = genericAdapter.fromJson(src) ?: return createNewResponse(response, mediaType, src)
                // A code outside the mapping, such as 3 or 5, leaves the text unchanged.
                val res: Int? = errorCodeToStringResMapping(scheme.resultCode.toInt())
                if (res != null) {
                    // This blocks for up to one second; a timeout or translation error throws and
                    // falls into the login-scheme branch below.
                    val translation = localisationService.getTranslation(res).timeout(1, TimeUnit.SECONDS).blockingGet()
                    val s = scheme.copy(errorDescription = translation)
                    val newSrc = genericAdapter.toJson(s)
                    val newBody = ResponseBody.create(mediaType, newSrc)
                    response = response.newBuilder().body(newBody).build()
                }
                else
                    response = createNewResponse(response, mediaType, src)
            } catch (ignored: Throwable) {
                // if error isn't generic, try to see if it's KeyCloak login error
                try {
                    val adapter = moshi.adapter(LoginErrorScheme::class.java)
                    val scheme = adapter.fromJson(src) ?: return createNewResponse(response, mediaType, src)
                    // The translation applies only when error is not the literal "keycloak"; that
                    // value keeps the original text.
                    if (scheme.error != "keycloak") {
                        // A null description maps through the empty string to the
                        // credentials-incorrect resource, so res is never null here and the else
                        // branch below does not run.
                        val res: Int? = authErrorToStringResMapping(scheme.errorDescription ?: "")
                        if (res != null) {
                            // A timeout here is caught below, and the original text is restored.
                            val translation = localisationService.getTranslation(res).timeout(1, TimeUnit.SECONDS).blockingGet()
                            val s = scheme.copy(errorDescription = translation)
                            val newSrc = adapter.toJson(s)
                            val newBody = ResponseBody.create(mediaType, newSrc)
                            response = response.newBuilder().body(newBody).build()
                        }
                        else
                            response = createNewResponse(response, mediaType, src)
                    } else {
                        response = createNewResponse(response, mediaType, src)
                    }
                } catch (ignored1: Throwable) {
                    Timber.e(ignored1)
                    response = createNewResponse(response, mediaType, src)
                }
            }
        }
        return response
    }

    /**
     * Accepts null, which maps to null like any unlisted code.
     */
    fun errorCodeToStringResMapping(code: Int?) = when (code) {
        1 -> R.string.api_error_auth_ok
        -1 -> R.string.api_error_bad_auth
        2 -> R.string.api_error_email_mobile_doesent_exist
        -2 -> R.string.api_error_user_lockout
        -3 -> R.string.api_error_token_invalid
        4 -> R.string.api_error_user_blocked
        6 -> R.string.api_error_ad_hoc_registration_not_confirmed
        7 -> R.string.api_error_sub_registration_not_confirmed
        else -> null
    }

    /**
     * Matches the exact server text, case-sensitively; any other message falls back to the
     * credentials-incorrect resource.
     */
    fun authErrorToStringResMapping(message: String): Int? = when (message) {
        "User lockout" -> R.string.api_error_user_lockout
        "Token not valid" -> R.string.api_error_token_invalid
        "User is blocked" -> R.string.api_error_user_blocked
        "Adhoc not confirmed" -> R.string.api_error_ad_hoc_registration_not_confirmed
        "Subscriber not confirmed" -> R.string.api_error_sub_registration_not_confirmed
        else -> R.string.error_credentials_incorrect
    }

    /**
     * Rebuilds the response around the given text, keeping the original media type.
     */
    private fun createNewResponse(response: Response, mediaType: MediaType?, border: String): Response {
        return response.newBuilder().body(ResponseBody.create(mediaType, border)).build()
    }
}
