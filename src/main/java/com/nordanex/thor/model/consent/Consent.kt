/*
 * Holds a consent's id, version, typed category, optional start time and content.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class Consent(
    val id: Int,
    val version: String,
    val type: ConsentType,
    val validFrom: ZonedDateTime?,
    val content: String
)
