/*
 * Filters an already converted invoice page, so it runs after the scheme-to-model step.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.payment.Invoice

internal object DuskyPrivateRequesterGetInvoicesClosure2 : (PaginatedContent<Invoice>) -> PaginatedContent<Invoice> {
    override fun invoke(value: PaginatedContent<Invoice>): PaginatedContent<Invoice> {
        // Pagination is copied as is rather than recomputed; an invoice is kept if it is
        // downloadable, repayable or both.
        return PaginatedContent(
            value.pagination,
            value.content.filter { it.downloadAvailable || it.repaymentEnabled }
        )
    }
}
