/*
 * Describes a payment provider with an optional backend URI pair and username; unsupported()
 * builds one with all three left null.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum

data class PaymentProvider(
    val provider: PaymentProviderEnum,
    val primaryBackEndUri: String? = null,
    val secondaryBackEndUri: String? = null,
    val username: String? = null
) {
    companion object {
        fun unsupported() = PaymentProvider(PaymentProviderEnum.UNSUPPORTED)
    }
}
