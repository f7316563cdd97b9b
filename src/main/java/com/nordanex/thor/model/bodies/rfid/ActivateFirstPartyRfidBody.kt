/*
 * Request body for activating a first-party RFID card, with a required card number and an optional
 * start time.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActivateFirstPartyRfidBody(
	@Json(name = "CardNumber") val cardNumber: String,
	@Json(name = "ValidFrom") val validFrom: ZonedDateTime?,
)
