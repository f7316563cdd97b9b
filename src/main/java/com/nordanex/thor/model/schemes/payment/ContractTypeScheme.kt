/*
 * Binds optional Id and Title keys and converts them to ContractType.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.ContractType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractTypeScheme(@Json(name = "Id") val id: Int?,
                              @Json(name = "Title") val title: String?) {
    /**
     * A missing or null Title becomes an empty string, while id passes through still nullable.
     */
    fun toModel() = ContractType(id, title ?: "")
}
