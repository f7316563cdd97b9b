/*
 * Holds two required endpoint strings, authorizationEndpoint and tokenEndpoint, for JSON mapping.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetrolOpenIDResponse(
  val authorizationEndpoint: String,
  val tokenEndpoint: String
)
