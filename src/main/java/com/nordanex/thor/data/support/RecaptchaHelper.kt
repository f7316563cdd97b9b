/*
 * Runs a device or user check and reports pass or fail as a Single<Boolean>. A boolean resource
 * picks the path: a Play Integrity token request, or a SafetyNet reCAPTCHA whose user token is
 * then checked through ExternalAPIsRepository. Both paths push their outcome into one shared
 * BehaviorRelay from asynchronous Task callbacks. The returned Single takes the first value pushed
 * after the caller subscribes.
 */
package com.nordanex.thor.data.support

import android.content.Context
import android.util.Base64
import com.nordanex.thor.R
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import java.security.SecureRandom
import javax.inject.Inject

@ScreenScope
class RecaptchaHelper @Inject constructor(private val context             : Context,
                                          private val externalAPIsRepository: ExternalAPIsRepository,
                                          @ForScreen private val disposableManager: DisposableManager
) {

    private var recaptchaSiteKey: String = "YOUR_RECAPTCHA_SITE_KEY"
    private var recapthcServerKey: String =  "YOUR_RECAPTCHA_SERVER_KEY"
    init {
        // These resource values replace the initial ones before any call can use them.
        recaptchaSiteKey = context.getString(R.string.recaptcha_site_key)
        recapthcServerKey = context.getString(R.string.recaptcha_server_key)
    }

    /**
     * Starts as false so every subscriber gets a replayed value, which startRecaptchaProcess
     * skips. The relay keeps the last result, so on a later call the replayed value is the
     * previous outcome, and that is skipped too.
     */
    private val recaptchaResultRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    fun startRecaptchaProcess(): Single<Boolean> {
        if (context.resources.getBoolean(R.bool.use_play_integrity)) {
            val integrityManager = IntegrityManagerFactory.create(context)

            // Request the integrity token by providing a nonce.
            val integrityTokenResponse: Task<IntegrityTokenResponse> = integrityManager.requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setNonce(generateIntegrityNonce())
                    .build())
            // The response token is not inspected; a token being issued is enough to emit true.
            integrityTokenResponse
                .addOnSuccessListener { response ->
                    recaptchaResultRelay.accept(true)
                }
                .addOnFailureListener {
                    recaptchaResultRelay.accept(false)
                }
                .addOnCanceledListener {
                    recaptchaResultRelay.accept(false)
                }

        } else {
            SafetyNet.getClient(context).verifyWithRecaptcha(recaptchaSiteKey)
                .addOnSuccessListener { response ->
                    // Indicates communication with reCAPTCHA service was
                    // successful.
                    val userResponseToken = response.tokenResult
                    // A null token is sent as an empty string, so the server check still runs.
                    disposableManager.add(externalAPIsRepository.verifyRecaptcha(userResponseToken ?: "", recapthcServerKey)
                        .subscribe(
                            {
                                // The success flag of the verify response decides the result, and
                                // a stream error emits false.
                                recaptchaResultRelay.accept(it.success)
                            },
                            {
                                recaptchaResultRelay.accept(false)
                            }
                        ))
            }
                .addOnFailureListener {
                    recaptchaResultRelay.accept(false)
                }
        }

        // skip the initial value which will be false
        return recaptchaResultRelay.skip(1).firstOrError()
    }

    /**
     * Makes a fresh random nonce for each request, URL-safe Base64 on one line without padding, so
     * 32 bytes become 43 characters.
     */
    private fun generateIntegrityNonce(): String {
        val nonceBytes = ByteArray(32)
        SecureRandom().nextBytes(nonceBytes)
        return Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
