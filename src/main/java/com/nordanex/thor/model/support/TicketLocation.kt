/*
 * Pairs a display name with the address it labels.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.Address

data class TicketLocation(
        val friendlyName: String,
        val address: Address
)
