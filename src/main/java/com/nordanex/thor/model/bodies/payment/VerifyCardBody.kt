/*
 * Holds one transaction id, serialized under the JSON key transactionId.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json

data class VerifyCardBody(
    @Json(name = "transactionId") val transactionId: String,
)
