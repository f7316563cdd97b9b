/*
 * Returns an InstanceData's externalProfileManagementEnabled flag through one shared function
 * object.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

internal object DefaultScreenNavigatorGoToProfileClosure2 : (InstanceData) -> Boolean {
    override fun invoke(instance: InstanceData): Boolean = instance.externalProfileManagementEnabled
}
