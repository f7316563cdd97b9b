/*
 * Request body that Moshi serializes as {"Type": {"Code": couponCode}}; the secondary constructor
 * wraps a bare code in Type.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponSaveBody(
    @Json(name = "Type") val type: Type
) {
    constructor(couponCode: String) : this(Type(couponCode))

    @JsonClass(generateAdapter = true)
    data class Type (
        @Json(name = "Code") val code: String
    )
}
