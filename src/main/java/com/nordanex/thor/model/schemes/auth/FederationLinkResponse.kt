/*
 * Carries an optional redirect address read from the RedirectUrl JSON field.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FederationLinkResponse(
  @Json(name = "RedirectUrl")
  val uri: String?
)
