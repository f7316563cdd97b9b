/*
 * Holds a coupon as received in JSON, with its type nested, and converts it to the Coupon model.
 */
package com.nordanex.thor.model.schemes.coupons

import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CouponScheme (
    @Json(name = "Id")
    val id: Long,

    @Json(name = "ExpiresAt")
    val expiresAt: ZonedDateTime?,

    @Json(name = "Type")
    val type: CouponTypeScheme
) : SchemeConverter<Coupon> {

    override fun toModel(): Coupon {
        val nullableLink = type.link ?: ""
        // A null link becomes an empty string, which URLUtil.isValidUrl rejects, so missing and
        // malformed links both give a null Uri; a valid link is parsed from the original value.
        val link = if (URLUtil.isValidUrl(nullableLink)) Uri.parse(type.link) else null
        val description = type.description ?: ""
        return Coupon(id, expiresAt, type.id, type.title, link, description, type.image)
    }

    @JsonClass(generateAdapter = true)
    data class CouponTypeScheme (

        @Json(name = "Id")
        val id: Long,

        @Json(name = "Title")
        val title: String,

        @Json(name = "Link")
        val link: String?,

        @Json(name = "Description")
        val description: String?,

        @Json(name = "Image")
        val image: String
    )
}
