/*
 * Nets transaction status codes, each carrying its integer value; UNDEFINED is -1.
 */
package com.nordanex.thor.data.payment.util

enum class NetsPaymentStatus(val value: Int) {

    SUCCESS(2),

    UNDEFINED(-1)

}
