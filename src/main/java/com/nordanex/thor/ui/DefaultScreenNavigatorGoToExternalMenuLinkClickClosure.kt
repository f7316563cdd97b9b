/*
 * Joins a string and a list of federation system schemes into one Pair, keeping them in the same
 * order, so both values can travel as a single result.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import kotlin.Pair

object DefaultScreenNavigatorGoToExternalMenuLinkClickClosure : Function2<String, List<UserInstanceFederationSystemScheme>, Pair<String, List<UserInstanceFederationSystemScheme>>> {
    override fun invoke(
        t1: String,
        t2: List<UserInstanceFederationSystemScheme>
    ): Pair<String, List<UserInstanceFederationSystemScheme>> {
        return Pair(t1, t2)
    }
}
