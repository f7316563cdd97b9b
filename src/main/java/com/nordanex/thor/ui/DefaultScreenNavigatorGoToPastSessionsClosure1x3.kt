/*
 * Returns externalSessionListLink from instance data, passing null through when no link is set.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPastSessionsClosure1x3 : Function1<InstanceData, String?> {
    override fun invoke(it: InstanceData): String? {
        return it.externalSessionListLink
    }
}
