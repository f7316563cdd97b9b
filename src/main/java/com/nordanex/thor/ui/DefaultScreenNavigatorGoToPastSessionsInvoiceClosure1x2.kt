/*
 * Makes the same check as the plain past sessions lookup: it returns the nullable
 * externalSessionsListEnabled flag.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPastSessionsInvoiceClosure1x2 : Function1<InstanceData, Boolean?> {
    override fun invoke(it: InstanceData): Boolean? {
        return it.externalSessionsListEnabled
    }
}
