/*
 * Cuts a past-session page down to at most its first session and drops the pagination.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.sessions.PastSession

internal object DuskyPrivateRepositoryGetLastChargingSessionClosure: (PaginatedContent<PastSession>) -> List<PastSession> {

    override fun invoke(it: PaginatedContent<PastSession>): List<PastSession> {
        // subList returns a view backed by the page's list, so three sessions yield a one-item
        // list.
        return if (it.content.size > 0) {
            it.content.subList(0, 1)
        } else emptyList()
    }
}
