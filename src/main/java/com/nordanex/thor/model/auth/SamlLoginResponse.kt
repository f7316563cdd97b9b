/*
 * Holds the samlUrl string; Moshi pairs it with SamlLoginResponseJsonAdapter by name.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SamlLoginResponse(
        val samlUrl: String
)
