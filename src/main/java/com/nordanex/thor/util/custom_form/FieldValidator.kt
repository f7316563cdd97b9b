package com.nordanex.thor.util.custom_form

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.reactivex.Single

/**
 * Checks a form value locally (required, regex, max length) and optionally against a remote
 * endpoint; error texts are produced lazily as a Single.
 */
class FieldValidator(
    val duskyPublicRepository: DuskyPublicRepository?,
    val required: Boolean = false,
    val regex: String?,
    val api: String?,
    val maxLength: Int?,
    val customErrorMessage: String?
) {
    fun validateLocal(value: String): FieldValidationResult {
        if (required && value.isBlank()) {
            return FieldValidationResult(false) {
                it.getTranslation(R.string.error_mandatory)
            }
        }

        // A blank optional value skips the regex and length checks, so an empty optional field is
        // always valid.
        if (!required && value.isBlank()) {
            return FieldValidationResult.newTrue()
        }

        // The regex must match the whole value, not just a part of it.
        if (!regex.isNullOrBlank() && !Regex(regex).matches(value)) {
            return FieldValidationResult(false) {
                if (!customErrorMessage.isNullOrBlank()) {
                    return@FieldValidationResult Single.just(customErrorMessage)
                }
                return@FieldValidationResult it.getTranslation(R.string.invalid_input)
            }
        }

        if (maxLength != null && value.length > maxLength)
            return FieldValidationResult(false) {
                // The translated text is used as a format pattern filled with the limit, so a
                // limit of 20 yields a message containing 20.
                it.getTranslation(R.string.error_input_too_long).map { string ->
                    return@map String.format(string, maxLength)
                }
            }
        return true.toFieldValidationResult()
    }

    // Without an api endpoint or repository the value is treated as valid
    fun validateOnline(value: String): Single<FieldValidationResult> {
        // Any response that is not a success becomes invalid; the custom message wins over the
        // server error text, falling back to an empty string.
        if (!api.isNullOrBlank() && duskyPublicRepository != null)
            return duskyPublicRepository.checkInputFieldValidity(api, value)
                .map {
                    if (it.isSuccessNoData || it.isSuccess) {
                        return@map true.toFieldValidationResult()
                    }
                    return@map FieldValidationResult(false) { _ ->
                        Single.just(customErrorMessage ?: it.error?.message ?: "")
                    }
                }

        return Single.just(true.toFieldValidationResult())
    }



}
