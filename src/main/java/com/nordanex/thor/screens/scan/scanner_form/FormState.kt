package com.nordanex.thor.screens.scan.scanner_form

/**
 * A form value with an error code, where the default -1 marks it as valid.
 */
data class FormState(val value: String, val error: Int = -1) {
    val isValid: Boolean
        get() = error == -1
}
