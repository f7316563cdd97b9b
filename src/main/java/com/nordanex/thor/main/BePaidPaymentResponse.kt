/*
 * Wraps a nullable MelviZoResponse; null is the relay's value before any response.
 */
package com.nordanex.thor.main

import com.melvizo.mobilepayments.models.network.response.MelviZoResponse

data class BePaidPaymentResponse(val melviZoResponse: MelviZoResponse?)
