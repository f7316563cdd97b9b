/*
 * Payment providers keyed by a long provider id.
 */
package com.nordanex.thor.model.enums

enum class PaymentProviderEnum(val providerId: Long) {
    BRAINTREE(2),
    PAYURUSSIA(4),
    CARDCOM(7),
    BEPAID(8),
    ESERVICE(9),
    WEBPAY(12),
    PETROL_PAY(13),
    NETS(15),
    UNSUPPORTED(-1);

    companion object {
        /**
         * The ids are sparse, so one with no match, such as 3, falls back to UNSUPPORTED.
         */
        fun fromValue(id: Long) = PaymentProviderEnum.values().silentFirst { it.providerId == id } ?: UNSUPPORTED
    }
}
