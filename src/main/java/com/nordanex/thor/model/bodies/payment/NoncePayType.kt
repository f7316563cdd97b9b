/*
 * The codes are explicit, so reordering the constants leaves each sent value unchanged.
 */
package com.nordanex.thor.model.bodies.payment

/**
 * value is sent as the "Type" of a purchase with nonce.
 */
enum class NoncePayType(val value: Int) {
    CHARGING(1),
    TOPUP(2),
    INVOICE_REPAYMENT(3)
}
