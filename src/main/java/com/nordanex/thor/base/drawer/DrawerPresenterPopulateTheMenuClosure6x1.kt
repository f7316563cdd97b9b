/*
 * Returns true exactly when the InstanceData's hideSettingsMenuItem is false; the count never
 * affects the result.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

internal object DrawerPresenterPopulateTheMenuClosure6x1 : (InstanceData, Int) -> Boolean {
    override fun invoke(id: InstanceData, @Suppress("UNUSED_PARAMETER") count: Int): Boolean = !id.hideSettingsMenuItem
}
