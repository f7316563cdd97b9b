/*
 * Holds the single transaction object carried in a callback payload.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BePaidCallbackBody(val transaction: Transaction)
