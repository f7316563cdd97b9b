/*
 * Menu filter that accepts an item only when payment is enabled, whatever the user count.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

object DrawerPresenterMenuItemsClosure3 : (InstanceData, Int) -> Boolean {
    override fun invoke(data: InstanceData, userCount: Int): Boolean {
        return data.paymentEnabled
    }
}
