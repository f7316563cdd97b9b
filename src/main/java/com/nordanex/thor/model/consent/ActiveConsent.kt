/*
 * Holds a consent together with its acceptance flag and acceptance time; only validFrom may be
 * null.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveConsent(
    val id: Int,
    val version: String,
    val type: Long,
    val validFrom: ZonedDateTime?,
    val content: String,
    val accepted: Boolean,
    val title: String,
    val acceptedTime :ZonedDateTime
)
