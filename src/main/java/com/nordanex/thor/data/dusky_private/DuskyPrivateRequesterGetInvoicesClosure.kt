/*
 * Converts a paginated page of invoice schemes into paginated Invoice content.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.payment.InvoiceScheme

/**
 * Conversion of both the items and the pagination data is left to the scheme's toModel().
 */
internal object DuskyPrivateRequesterGetInvoicesClosure : (PaginatedContentScheme<InvoiceScheme, Invoice>) -> PaginatedContent<Invoice> {
    override fun invoke(value: PaginatedContentScheme<InvoiceScheme, Invoice>): PaginatedContent<Invoice> = value.toModel()
}
