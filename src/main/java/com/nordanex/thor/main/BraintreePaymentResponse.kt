/*
 * Holds a drop-in outcome, a success flag with an optional result or exception, defaulting to
 * false with both null.
 */
package com.nordanex.thor.main

import com.braintreepayments.api.DropInResult

data class BraintreePaymentResponse(val success: Boolean,
                                    val dropInResult: DropInResult?,
                                    val exception: Exception?)
