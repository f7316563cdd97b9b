/*
 * Reduces a list of switchable users to its count; an empty list yields 0.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.user.SwitchUser

object DrawerPresenterStartObserveAuthClosure : (List<SwitchUser>)->Int {
    override fun invoke(users: List<SwitchUser>): Int {
        return users.size
    }
}
