/*
 * Returns the externalPasswordResetEnabled flag from instance data, passing a null result through
 * unchanged.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPasswordResetClosure2 : Function1<InstanceData, Boolean?> {
    override fun invoke(it: InstanceData): Boolean? {
        return it.externalPasswordResetEnabled
    }
}
