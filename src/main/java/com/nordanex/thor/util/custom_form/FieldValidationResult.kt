/*
 * Pairs a validity flag with an error-message function resolved through a LocalisationService;
 * newTrue builds a valid result whose message is empty.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.Single

data class FieldValidationResult(
    val valid: Boolean,
    val error: (service: LocalisationService) -> Single<String>
) {
    companion object {
        fun newTrue(): FieldValidationResult {
            return FieldValidationResult(true) { Single.just("") }
        }
    }
}
