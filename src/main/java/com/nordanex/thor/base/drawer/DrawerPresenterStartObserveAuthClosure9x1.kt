/*
 * Pairs each incoming InstanceData with the size of the user list captured at construction, so
 * every emission carries that same count.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.user.SwitchUser

class DrawerPresenterStartObserveAuthClosure9x1(private val users: List<SwitchUser>) : (InstanceData)->Pair<InstanceData, Int> {
    override fun invoke(id: InstanceData): Pair<InstanceData, Int> {
        return Pair(id, users.size)
    }
}
