/*
 * Request body for activating a third-party RFID card, identified by card number, issuer title and
 * EVSE code.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateThirdPartyRfidBody(
	@Json(name = "CardNumber") val cardNumber: String,
	@Json(name = "IssuerTitle") val issuerTitle: String,
	@Json(name = "EvseCode") val evseCode: String,
)
