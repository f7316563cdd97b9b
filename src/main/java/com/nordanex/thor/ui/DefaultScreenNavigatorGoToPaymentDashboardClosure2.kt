/*
 * Returns the nullable externalPaymentDashboardEnabled flag of the given instance data, with no
 * default applied.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToPaymentDashboardClosure2 : Function1<InstanceData, Boolean?> {
    override fun invoke(it: InstanceData): Boolean? {
        return it.externalPaymentDashboardEnabled
    }
}
