/*
 * Maps a coupon JSON object with the keys Description, Id, Image and Title to and from
 * PastSessionDetailsScheme.CouponScheme. No key is required and no null is checked: fromJson
 * starts every property at null, fills in whichever keys appear and passes the rest on as null.
 * One string adapter serves all three text properties. toJson always emits all four keys in the
 * same order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PastSessionDetailsScheme_CouponSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.CouponScheme>() {
    /**
     * The when branches rely on selectName returning indexes 0 to 3 in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Description", "Id", "Image",
            "Title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * The boxed Integer type matches the nullable Int? property, unlike the primitive adapters
     * that the required fields in the other adapters use.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(PastSessionDetailsScheme.CouponScheme)"

    override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.CouponScheme {
        var description: String? = null
        var id: Int? = null
        var image: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // None of these branches checks for null, so whatever the adapter returns for a
                // value, null included, is stored as it is.
                0 -> description = stringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With every argument nullable, an empty object {} produces a CouponScheme whose four
        // properties are all null, and an unknown key such as {"Extra":1} gives the same result.
        return PastSessionDetailsScheme.CouponScheme(
                description = description,
                id = id,
                image = image,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: PastSessionDetailsScheme.CouponScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Description")
        stringAdapter.toJson(writer, value.description)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        stringAdapter.toJson(writer, value.image)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
