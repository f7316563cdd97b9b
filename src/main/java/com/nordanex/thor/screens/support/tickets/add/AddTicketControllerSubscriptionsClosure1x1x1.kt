/*
 * Function object holding a support category; when invoked, it returns that category's id as a
 * Long.
 */
package com.nordanex.thor.screens.support.tickets.add

import com.nordanex.thor.model.support.SupportCategory

internal class AddTicketControllerSubscriptionsClosure1x1x1(
    private val category: SupportCategory
) : () -> Long {
    override fun invoke(): Long = category.id
}
