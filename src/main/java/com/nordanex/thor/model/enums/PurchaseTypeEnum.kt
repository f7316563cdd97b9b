/*
 * Maps each purchase kind to a numeric id, numbered from 1.
 */
package com.nordanex.thor.model.enums

enum class PurchaseTypeEnum(val id: Int) {
    PAY_AS_YOU_GO(1),
    PRELOAD_ON_USER_VIRTUAL_ACCOUNT(2),
    RESELLER_TOPUP_ON_PREPAYMENT_CARD(3)
}
