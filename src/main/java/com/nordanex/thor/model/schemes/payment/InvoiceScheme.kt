/*
 * Parses an invoice JSON object into InvoiceScheme through a Moshi-generated adapter, then toModel
 * maps it into the Invoice model. Missing optional values get fixed defaults, and the two upload
 * fields decide the document type.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.getStatusById
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InvoiceScheme(
    @Json(name = "InvoiceId")
    val id: Long,
    @Json(name = "Number")
    val number: Long,
    @Json(name = "Year")
    val year: Int,
    @Json(name = "RepaymentEnabled")
    val repaymentEnabled: Boolean,
    @Json(name = "DownloadAvailable")
    val downloadAvailable: Boolean,
    @Json(name = "DisplayNumber")
    val displayNumber: String,
    @Json(name = "DisplayStatus")
    val displayStatus: Int?,
    @Json(name = "DisplayStatusTitle")
    val displayStatusTitle: String?,
    @Json(name = "Type")
    val type: InvoiceType?,
    @Json(name = "ChargingSession")
    val chargingSession: InvoiceChargingSession?,
    @Json(name = "TotalAmountWithTax")
    val totalAmountWithTax: Double?,
    @Json(name = "Paid")
    val paid: Boolean?,
    @Json(name = "PaidTime")
    val paidTime: ZonedDateTime?,
    @Json(name = "PaidAmount")
    val paidAmount: Double?,
    @Json(name = "ExternalId")
    val externalId: String?,
    @Json(name = "CurrencyCode")
    val currencyCode: String?,
    @Json(name = "InsertedTime")
    val insertedTime: ZonedDateTime?,
    @Json(name = "AccountingInvoiceUploaded")
    val accountingInvoiceUploaded: String?,
    @Json(name = "InvoiceDocumentUploaded")
    val invoiceDocumentUploaded: String?
) : SchemeConverter<Invoice> {
    /**
     * Defaults are fixed: missing totalAmountWithTax and paidAmount become 0.0 and missing
     * displayStatusTitle becomes an empty string. A missing paid counts as true, so Paid null with
     * PaidAmount null maps to paid true and amount 0.0. A missing displayStatus is passed to
     * getStatusById as -1.
     */
    override fun toModel(): Invoice {
        // Only the charging session's id is kept, converted with toLong and wrapped; a null
        // session or id gives null. For documentType, accountingInvoiceUploaded is checked first,
        // so ACCOUNTING wins when both are set, and neither gives null.
        return Invoice(
            id = id,
            externalId = externalId,
            number = number,
            year = year,
            type = type,
            chargingSession = chargingSession?.id?.toLong()?.let { id ->
                IdWrappingObject(
                    id
                )
            },
            totalAmountWithTax = totalAmountWithTax ?: 0.0,
            paid = paid ?: true,
            paidTime = paidTime,
            paidAmount = paidAmount ?: 0.0,
            currencyCode = currencyCode,
            insertedTime = insertedTime,
            documentType = if (accountingInvoiceUploaded != null) InvoiceDocumentTypeEnum.ACCOUNTING else if (invoiceDocumentUploaded != null) InvoiceDocumentTypeEnum.OCEAN else null,
            displayStatus = getStatusById(displayStatus ?: -1),
            displayStatusTitle = displayStatusTitle ?: "",
            displayNumber = displayNumber,
            repaymentEnabled = repaymentEnabled,
            downloadAvailable = downloadAvailable
        )
    }
}
