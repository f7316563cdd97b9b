/*
 * Wraps a nullable DropInRequest; null is the default, and resetBraintree restores it.
 */
package com.nordanex.thor.main

import com.braintreepayments.api.DropInRequest

data class BraintreePaymentRequest(val dropInRequest: DropInRequest?)
