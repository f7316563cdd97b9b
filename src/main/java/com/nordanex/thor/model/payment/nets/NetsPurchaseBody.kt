/*
 * Request body with an optional checkout part and an order, plus a factory that builds a minimal
 * purchase from payment prerequisites.
 */
package com.nordanex.thor.model.payment.nets

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetsPurchaseBody(
    /** Optional checkout part */
    @Json(name = "checkout") val checkout: Checkout?,
    /** Main order part */
    @Json(name = "order") val order: Order?
) {
    companion object {
        /**
         * The order gets the prerequisite amount through toInt, the given currency and reference,
         * and an empty item list; checkout stays null.
         */
        fun fromPrereq(prerequisites: PaymentPrerequisites, currency: String, reference: String): NetsPurchaseBody {
            val order = Order(
                prerequisites.amount.toInt(),
                currency,
                emptyList(),
                reference
            )
            return NetsPurchaseBody(null, order)
        }
    }
}
