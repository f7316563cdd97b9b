/*
 * Menu filter that accepts an item only when coupons are enabled; the user count is ignored.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

object DrawerPresenterMenuItemsClosure2 : (InstanceData, Int) -> Boolean {
    override fun invoke(data: InstanceData, userCount: Int) = data.couponsEnabled
}
