/*
 * Invoice document origins, each paired with the string key that identifies it.
 */
package com.nordanex.thor.model.enums

enum class InvoiceDocumentTypeEnum(val key: String) {
    ACCOUNTING("accountingSystemGenerated"),
    OCEAN("oceanGenerated")
}
