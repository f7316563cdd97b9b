/*
 * Title-cases a lowercase first character in the default locale, e.g. "hello" becomes "Hello";
 * empty strings come back unchanged.
 */
package com.nordanex.thor.util

import java.util.Locale

fun String.capitalized(): String {
    return if (isNotEmpty()) {
        val first = this[0]
        val firstChar = if (first.isLowerCase()) {
            first.titlecase(Locale.getDefault())
        } else {
            first.toString()
        }
        firstChar + this.substring(1)
    } else {
        this
    }
}
