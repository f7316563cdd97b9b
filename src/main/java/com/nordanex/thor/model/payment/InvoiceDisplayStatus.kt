/*
 * Maps each invoice display status to a numeric id and a color resource; NO_STATUS takes -1,
 * outside the 1–5 ids of the others.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.R

enum class InvoiceDisplayStatus(
    val statusId: Int,
    val color: Int
) {
    UNPAID(1, R.color.invoice_unpaid),
    PAID(2, R.color.invoice_paid),
    PARTIALLY_PAID(3, R.color.invoice_partially_paid),
    CANCELLED(4, R.color.invoice_cancelled),
    REFUNDED(5, R.color.invoice_refunded),
    NO_STATUS(-1, R.color.invoice_no_status)
}
