/*
 * Reads and writes CouponScheme as a JSON object with the keys Id, ExpiresAt and Type. The date
 * and the nested type object are handed to adapters from the given Moshi instance, so that
 * instance decides their JSON form. Values are held in locals during the scan and checked once the
 * object is closed.
 */
package com.nordanex.thor.model.schemes.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class CouponSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CouponScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "ExpiresAt",
        "Type"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresAt")
    private val couponTypeSchemeAdapter: JsonAdapter<CouponScheme.CouponTypeScheme> =
        moshi.adapter(CouponScheme.CouponTypeScheme::class.java, emptySet(), "type")

    /**
     * Capacity 34 matches GeneratedJsonAdapter(CouponScheme): 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CouponScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponScheme {
        var id: Long? = null
        var expiresAt: ZonedDateTime? = null
        var type: CouponScheme.CouponTypeScheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Id and Type reject an explicit null at once; ExpiresAt accepts null or absence and
            // leaves expiresAt null.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> expiresAt = nullableZonedDateTimeAdapter.fromJson(reader)
                2 -> type = couponTypeSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "Type", reader)
                -1 -> {
                    // Unrecognised keys are consumed together with their values so parsing
                    // continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"Id": 5} and no Type, this throws a missing-property error for type after
        // the whole object has been read.
        return CouponScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            expiresAt = expiresAt,
            type = type ?: throw Util.missingProperty("type", "Type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponScheme?) {
        // Throws for a null value rather than writing JSON null; nullSafe() wraps the adapter to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("ExpiresAt")
        nullableZonedDateTimeAdapter.toJson(writer, value.expiresAt)
        writer.name("Type")
        couponTypeSchemeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
