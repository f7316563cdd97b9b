/*
 * Holds one required redirectUrl string, serialised through a dedicated Moshi adapter.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtAuthResponse(
  val redirectUrl: String
)
