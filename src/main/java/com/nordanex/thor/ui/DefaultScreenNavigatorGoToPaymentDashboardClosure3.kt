/*
 * Returns the instance's externalPaymentDashboardLink, which is null when the instance data
 * carries no link.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPaymentDashboardClosure3 : Function1<InstanceData, String?> {
    override fun invoke(it: InstanceData): String? {
        return it.externalPaymentDashboardLink
    }
}
