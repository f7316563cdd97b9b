package com.nordanex.thor.model.payment

/**
 * Return invoice status based on id.
 */
fun getStatusById(statusId: Int) = InvoiceDisplayStatus.values().firstOrNull { it.statusId == statusId }
    ?: InvoiceDisplayStatus.NO_STATUS
