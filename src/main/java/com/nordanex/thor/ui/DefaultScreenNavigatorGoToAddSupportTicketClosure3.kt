/*
 * Returns the instance's externalSupportLink, or null when the instance data holds none.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

object DefaultScreenNavigatorGoToAddSupportTicketClosure3 : Function1<InstanceData, String?> {
    override fun invoke(it: InstanceData): String? {
        return it.externalSupportLink
    }
}
