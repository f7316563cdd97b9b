package com.nordanex.thor.model.enums

/**
 * Ids are not contiguous: there is no 3.
 */
enum class PurchaseStatusEnum(val id: Int) {

    UNKNOWN(1),
    ERROR(2),
    SUCCESS(4)
}
