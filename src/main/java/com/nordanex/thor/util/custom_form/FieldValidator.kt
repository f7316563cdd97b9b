/*
 * Validates a form field's string value, first locally against mandatory, regex and length rules
 * and then, if configured, through a remote check. Each outcome is a FieldValidationResult holding
 * a validity flag and a lambda that produces the message as a Single, so the text is resolved only
 * when it is requested. validateLocal returns at the first rule that fails, in the order
 * mandatory, regex, maximum length.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.reactivex.Single

class FieldValidator(
    val duskyPublicRepository: DuskyPublicRepository? = null,
    val isMandatory: Boolean = false,
    val regexText: String? = null,
    val apiURL: String? = null,
    val maxLength: Int? = null,
    val customValidityText: String? = null
) {
    fun validateLocal(value: String): FieldValidationResult {
        if (isMandatory && value.isBlank()) {
            return FieldValidationResult(false) {
                it.getTranslation(R.string.error_mandatory)
            }
        }

        // An optional blank value passes before the regex and length rules run, so "  " is valid
        // even when a regex is set.
        if (!isMandatory && value.isBlank()) {
            return FieldValidationResult.newTrue()
        }

        // Regex.matches needs the whole value to match, not just a substring; customValidityText
        // takes precedence over the translated message.
        if (!regexText.isNullOrBlank() && !Regex(regexText).matches(value)) {
            return FieldValidationResult(false) {
                if (!customValidityText.isNullOrBlank()) {
                    return@FieldValidationResult Single.just(customValidityText)
                }
                return@FieldValidationResult it.getTranslation(R.string.invalid_input)
            }
        }

        // Length is counted in UTF-16 chars: with maxLength 10, an 11-char value fails and 10 is
        // formatted into the message.
        if (maxLength != null && value.length > maxLength)
            return FieldValidationResult(false) {
                it.getTranslation(R.string.error_input_too_long).map { string ->
                    return@map String.format(string, maxLength)
                }
            }
        return true.toFieldValidationResult()
    }

    // Without an api endpoint or repository the value is treated as valid
    fun validateOnline(value: String): Single<FieldValidationResult> {
        if (!apiURL.isNullOrBlank() && duskyPublicRepository != null)
            return duskyPublicRepository.checkInputFieldValidity(apiURL, value)
                .map {
                    // Either success flag counts as valid; on failure the message falls back from
                    // customValidityText to the error's message to an empty string.
                    if (it.isSuccessNoData || it.isSuccess) {
                        return@map true.toFieldValidationResult()
                    }
                    return@map FieldValidationResult(false) { _ ->
                        Single.just(customValidityText ?: it.error?.message ?: "")
                    }
                }

        return Single.just(true.toFieldValidationResult())
    }



}
