/*
 * Puts the surname first with one space, so name "Ann" and surname "Lee" give "Lee Ann".
 */
package com.nordanex.thor.data.formatters

class ReverseNameFormatter : NameFormatter {
    override fun formatName(name: String, surname: String) = "$surname $name"
}
