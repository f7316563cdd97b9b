/*
 * Holds the required RedirectUrl from JSON and converts it to a JwtAuthResponse with the same
 * address.
 */
package com.nordanex.thor.model.schemes.auth

import com.nordanex.thor.model.auth.JwtAuthResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtAuthResponseScheme(
  @Json(name = "RedirectUrl")
  val redirectUrl: String
) {
  fun toModel() = JwtAuthResponse(redirectUrl = redirectUrl)
}
