/*
 * Returns externalSessionListLink, the same field the plain past sessions lookup reads, which may
 * be null.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPastSessionsInvoiceClosure1x3 : Function1<InstanceData, String?> {
    override fun invoke(it: InstanceData): String? {
        return it.externalSessionListLink
    }
}
