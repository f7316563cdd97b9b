/*
 * Maps numeric cardholder ids to card brands. Any id that no constant lists falls back to OTHER.
 */
package com.nordanex.thor.model.payment.payment_card_list

enum class PaymentCardCardholderEnum(val id: Int) {
    VISA(2),
    MASTERCARD(1),
    DINERS(4),
    BANCONTACT(9),
    PETROL_OBCANSKA(15),
    PETROL_POSLOVNA(16),
    OTHER(Int.MAX_VALUE);

    companion object {
        /**
         * Scans the constants in order and returns the first one whose id matches; for example, 9
         * gives BANCONTACT.
         */
        private fun fromId(id: Int) = values().firstOrNull { id == it.id }
        /**
         * An unlisted id such as 3 returns OTHER and never null.
         */
        fun fromValue(cardholderId: Int): PaymentCardCardholderEnum {
            return fromId(cardholderId) ?: OTHER
        }
    }
}
