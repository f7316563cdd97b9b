/*
 * Joins name and surname with a single space and trims nothing.
 */
package com.nordanex.thor.data.formatters

class DefaultNameFormatter : NameFormatter {
    override fun formatName(name: String, surname: String): String {
        return "$name $surname"
    }
}
