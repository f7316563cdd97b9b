/*
 * Contract for joining a given name and a surname into one display string.
 */
package com.nordanex.thor.data.formatters

interface NameFormatter {
    fun formatName(name: String, surname: String): String
}
