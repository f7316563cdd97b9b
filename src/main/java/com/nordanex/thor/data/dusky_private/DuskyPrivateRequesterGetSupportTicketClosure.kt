/*
 * Turns a support ticket details scheme into a TicketDetails model via the scheme's toModel().
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.schemes.support.TicketDetailsScheme
import com.nordanex.thor.model.support.TicketDetails

internal object DuskyPrivateRequesterGetSupportTicketClosure : (TicketDetailsScheme) -> TicketDetails {
    override fun invoke(value: TicketDetailsScheme): TicketDetails = value.toModel()
}
