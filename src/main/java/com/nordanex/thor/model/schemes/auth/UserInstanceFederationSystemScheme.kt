/*
 * Holds one user's link to an instance federation system, read from JSON with capitalized keys.
 * Email, FirstName and LastName may be null, while FederationSystem, Id,
 * InstanceFederationSystemId and Key are required.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInstanceFederationSystemScheme(
        @Json(name = "Email") val email: String?,
        @Json(name =  "FederationSystem") val federationSystem: FederationSystemScheme,
        @Json(name =  "FirstName") val firstName: String?,
        @Json(name = "Id") val id: Int,
        @Json(name = "InstanceFederationSystemId") val instanceFederationSystemId: Int,
        @Json(name = "Key") val key: String,
        @Json(name = "LastName") val lastName: String?
)
