/*
 * Request body holding an InstanceFederationSystemId, a Key stored as keycloak, and first name,
 * last name and email, each under a capitalized JSON name.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkFederationSystemBody(
    @Json(name = "InstanceFederationSystemId") val instanceFederationSystemId: Long,
    @Json(name = "Key") val keycloak: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "Email") val email: String
)
