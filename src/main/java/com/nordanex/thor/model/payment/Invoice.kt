/*
 * Holds one invoice for display in a list: its amounts, payment state, status and UI flags, with
 * the private id reached only through getId and one render key shared by every invoice.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.schemes.payment.InvoiceType
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class Invoice(
    private val id: Long,
    val externalId: String?,
    val number: Long,
    val year: Int,
    val type: InvoiceType?,
    val chargingSession: IdWrappingObject?,
    val totalAmountWithTax: Double,
    var paid: Boolean,
    val paidTime: ZonedDateTime?,
    val paidAmount: Double,
    val currencyCode: String?,
    val insertedTime: ZonedDateTime?,
    val documentType: InvoiceDocumentTypeEnum?,
    var isExpanded: Boolean = false,
    var displayStatus: InvoiceDisplayStatus,
    var displayStatusTitle: String,
    val displayNumber: String,
    var repaymentEnabled: Boolean = false,
    var downloadAvailable: Boolean = false
) : RecyclerItem {

    override fun getId(): Long {
        return id
    }

    override fun renderKey(): String {
        // This constant is the same for every invoice, so all instances share one render key.
        return "Invoice"
    }
}
