/*
 * Pairs a numeric Id with a Title, both required when read from JSON.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FederationSystemScheme(
  @Json(name = "Id")
  val id: Int,
  @Json(name = "Title")
  val title: String
)
