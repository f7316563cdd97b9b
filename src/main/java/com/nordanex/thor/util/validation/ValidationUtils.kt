/*
 * A stateless validation helper; null or blank input is rejected before the pattern is consulted.
 */
package com.nordanex.thor.util.validation

import android.util.Patterns

object ValidationUtils {
    /**
     * Checks the text against the platform's e-mail address pattern.
     */
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
