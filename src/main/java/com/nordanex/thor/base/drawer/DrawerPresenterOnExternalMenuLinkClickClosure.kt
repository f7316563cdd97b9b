/*
 * Joins a string and a list of federation system schemes, both unchanged, into one Pair so they
 * can be passed on together as a single value.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme

object DrawerPresenterOnExternalMenuLinkClickClosure :
                (String, List<UserInstanceFederationSystemScheme>) -> Pair<String, List<UserInstanceFederationSystemScheme>> {
    override fun invoke(t1: String, t2: List<UserInstanceFederationSystemScheme>) = t1 to t2
}
