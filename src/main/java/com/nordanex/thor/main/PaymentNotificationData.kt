/*
 * Optional title, body and invoice id for a payment notification, each defaulting to null.
 */
package com.nordanex.thor.main

data class PaymentNotificationData(
    val title: String? = null,
    val body: String? = null,
    val invoiceId: String? = null
)
