/*
 * Converts a paginated page of support ticket schemes into paginated Ticket content.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.support.TicketScheme
import com.nordanex.thor.model.support.Ticket

/**
 * The scheme's second type parameter names the model type, so toModel() yields
 * PaginatedContent<Ticket> with no extra mapping here.
 */
internal object DuskyPrivateRequesterGetSupportTicketsClosure : (PaginatedContentScheme<TicketScheme, Ticket>) -> PaginatedContent<Ticket> {
    override fun invoke(value: PaginatedContentScheme<TicketScheme, Ticket>): PaginatedContent<Ticket> = value.toModel()
}
