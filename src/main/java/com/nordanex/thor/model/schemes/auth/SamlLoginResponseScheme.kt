/*
 * Holds the required RedirectUrl from JSON; toModel passes it on as the samlUrl of a
 * SamlLoginResponse.
 */
package com.nordanex.thor.model.schemes.auth

import com.nordanex.thor.model.auth.SamlLoginResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SamlLoginResponseScheme(
  @Json(name = "RedirectUrl")
  val redirectUrl: String
) {
  fun toModel() = SamlLoginResponse(samlUrl = redirectUrl)
}
