/*
 * Menu filter that accepts an item only when the instance has booking enabled.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

object DrawerPresenterMenuItemsClosure : (InstanceData, Int) -> Boolean {
    override fun invoke(data: InstanceData, userCount: Int) = data.isBookingEnabled
}
