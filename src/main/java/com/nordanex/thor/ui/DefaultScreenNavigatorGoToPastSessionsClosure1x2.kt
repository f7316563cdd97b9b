/*
 * Returns externalSessionsListEnabled from instance data; the result is nullable, and no default
 * is applied.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPastSessionsClosure1x2 : Function1<InstanceData, Boolean?> {
    override fun invoke(it: InstanceData): Boolean? {
        return it.externalSessionsListEnabled
    }
}
