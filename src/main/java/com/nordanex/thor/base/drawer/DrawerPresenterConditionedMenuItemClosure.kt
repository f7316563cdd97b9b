package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

/**
 * Menu filter that accepts every item, whatever the instance data or user count; the user count is
 * never read.
 */
object DrawerPresenterConditionedMenuItemClosure : (InstanceData, Int) -> Boolean {
    override fun invoke(data: InstanceData, userCount: Int) = true
}
