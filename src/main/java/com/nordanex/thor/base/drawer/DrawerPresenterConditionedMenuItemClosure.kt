package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

/**
 * Menu filter that accepts every item, whatever the instance data or id; the id argument is never
 * read.
 */
object DrawerPresenterConditionedMenuItemClosure : (InstanceData, Int) -> Boolean {
    override fun invoke(data: InstanceData, id: Int) = true
}
