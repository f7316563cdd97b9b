/*
 * Turns a past-session details scheme into a PastSessionDetails model via the scheme's toModel().
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.schemes.sessions.PastSessionDetailsScheme
import com.nordanex.thor.model.sessions.PastSessionDetails

/**
 * A stateless singleton that can be passed wherever this function type is expected.
 */
internal object DuskyPrivateRequesterGetPastSessionDetailsClosure : (PastSessionDetailsScheme) -> PastSessionDetails {
    override fun invoke(value: PastSessionDetailsScheme): PastSessionDetails = value.toModel()
}
