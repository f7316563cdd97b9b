/*
 * Holds four optional strings, and the @Json names map them to capitalised JSON keys such as Email
 * and FirstName.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeycloakResponse(
  @Json(name = "Email")
  val email: String?,
  @Json(name = "FirstName")
  val firstName: String?,
  @Json(name = "Key")
  val key: String?,
  @Json(name = "LastName")
  val lastName: String?
)
