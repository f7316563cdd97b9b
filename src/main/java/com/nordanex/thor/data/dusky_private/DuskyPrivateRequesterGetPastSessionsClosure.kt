/*
 * Converts a paginated page of past-session schemes into paginated PastSession content.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionScheme
import com.nordanex.thor.model.sessions.PastSession

/**
 * The scheme's second type parameter names the model type, so toModel() returns the page of
 * PastSession items and its pagination directly.
 */
internal object DuskyPrivateRequesterGetPastSessionsClosure : (PaginatedContentScheme<PastSessionScheme, PastSession>) -> PaginatedContent<PastSession> {
    override fun invoke(value: PaginatedContentScheme<PastSessionScheme, PastSession>): PaginatedContent<PastSession> = value.toModel()
}
