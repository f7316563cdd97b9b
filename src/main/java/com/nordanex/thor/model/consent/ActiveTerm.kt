/*
 * Holds a term with its link, version, acceptance flag and a required timestamp.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveTerm(
        val id: Long,
        val title: String,
        val content: String,
        val externalLink: String,
        val version: String,
        val accepted:Boolean,
        val timestamp: ZonedDateTime
)
