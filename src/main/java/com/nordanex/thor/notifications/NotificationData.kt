/*
 * Keys for notification fields in message data and Bundle extras.
 */
package com.nordanex.thor.notifications

enum class NotificationData(val key: String) {
	TITLE("Title"),
	BODY("Body"),
	RICH_CONTENT("richContent"),
	INVOICE_ID("InvoiceId"),
	DATA("Data")
}
