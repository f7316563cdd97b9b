/*
 * Function object holding a support subcategory; when invoked, it returns that subcategory's id
 * converted to Long.
 */
package com.nordanex.thor.screens.support.tickets.add

import com.nordanex.thor.model.support.SupportSubCategory

internal class AddTicketControllerOnViewBoundItemSelectedClosure4x1x1(
    private val category : SupportSubCategory
) : () -> Long  {

    override fun invoke(): Long = category.id.toLong()
}
