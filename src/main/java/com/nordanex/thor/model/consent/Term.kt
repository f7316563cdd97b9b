/*
 * Holds a term's content, external link, id and title, with no acceptance state.
 */
package com.nordanex.thor.model.consent

data class Term(
        val content: String,
        val externalLink: String,
        val id: Long,
        val title: String
)
