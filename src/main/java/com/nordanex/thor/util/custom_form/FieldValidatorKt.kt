/*
 * Wraps a Boolean as a result whose message is always empty.
 */
package com.nordanex.thor.util.custom_form

import io.reactivex.Single

internal fun Boolean.toFieldValidationResult(): FieldValidationResult =
    FieldValidationResult(this) { Single.just("") }
