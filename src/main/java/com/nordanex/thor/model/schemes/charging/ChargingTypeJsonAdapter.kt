/*
 * Converts a ChargingType to and from a JSON object with a required integer "Id" and a required
 * string "Title". fromJson accepts the keys in any order and skips unknown ones. It fails on a
 * JSON null for either key, or if either key is missing once the object ends. toJson writes Id and
 * then Title through delegate adapters obtained from the Moshi instance passed to the constructor.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingType>() {
    /**
     * selectName returns 0 for "Id" and 1 for "Title". Keys are matched case-sensitively, so "id"
     * is treated as unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity of 34 is the label's length: 20, plus 1, plus 12 for ChargingType, plus 1.
     */
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(ChargingType)")
        return sb.toString()
    }

    /**
     * The locals stay null until their key is read. A duplicate key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ChargingType {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"Title":"x"} fails here with a missing-property error for Id.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "Title", reader)
        } else {
            return ChargingType(
                    id = id,
                    title = title
            )
        }
    }

    /**
     * A null ChargingType throws unless the adapter has been wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChargingType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
