/*
 * Request body with a single Message value that has a fixed default text.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestNewRfidBody(
	@Json(name = "Message") val cardNumber: String = "Send me RFID card"
)
