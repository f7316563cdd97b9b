/*
 * Pairs a BePaid token with payment prerequisites; both are null in the relay's default.
 */
package com.nordanex.thor.main

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

data class BePaidPaymentRequest(val token: String?,
                                val paymentPrerequisites: PaymentPrerequisites?)
