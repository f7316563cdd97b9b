/*
 * Returns the instance's externalPasswordResetLink, or null when the instance data has none.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPasswordResetClosure3 : Function1<InstanceData, String?> {
    override fun invoke(it: InstanceData): String? {
        return it.externalPasswordResetLink
    }
}
