/*
 * Maps instance data to its externalSupportEnabled flag, which may be null.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToAddSupportTicketClosure2 : Function1<InstanceData, Boolean?> {
    override fun invoke(it: InstanceData): Boolean? {
        return it.externalSupportEnabled
    }
}
