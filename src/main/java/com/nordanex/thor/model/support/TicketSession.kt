/*
 * Pairs a ticket id with a chargingFrom time, neither nullable.
 */
package com.nordanex.thor.model.support

import org.threeten.bp.ZonedDateTime

data class TicketSession(
        val id: Long,
        val chargingFrom: ZonedDateTime
)
