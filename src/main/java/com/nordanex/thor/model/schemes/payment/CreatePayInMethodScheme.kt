/*
 * Binds a required PayInMethodId and an optional SourceUrl and maps them to CreatePayInMethod.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.CreatePayInMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayInMethodScheme(
        @Json(name = "PayInMethodId") val payInMethodId: Long,
        @Json(name = "SourceUrl") val sourceUrl: String?
) {
    /**
     * Only renames fields: PayInMethodId becomes methodId and SourceUrl becomes redirectUri,
     * values unchanged.
     */
    fun toModel() = CreatePayInMethod(
            methodId = payInMethodId,
            redirectUri = sourceUrl
    )
}
