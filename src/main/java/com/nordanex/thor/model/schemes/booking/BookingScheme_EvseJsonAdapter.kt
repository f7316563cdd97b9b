/*
 * Converts BookingScheme.Evse to and from a JSON object with keys Id and FriendlyCode, where Id is
 * read as an Int, unlike the Long ids of Connector and Location. fromJson accumulates the fields
 * into nullable locals and builds the Evse after the object ends, and toJson writes them back in
 * the same key order.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Helper to de/serialize (JSON) to/from an instance of the class
 */
internal class BookingScheme_EvseJsonAdapter(moshi: Moshi) : JsonAdapter<BookingScheme.Evse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

    /**
     * With the Int adapter, a number outside Int range such as 3000000000, or a fraction like 1.5,
     * is rejected rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    override fun toString(): String {
        // Capacity 40 is the length of the appended text.
        return StringBuilder(40).run {
            append("GeneratedJsonAdapter(BookingScheme.Evse)")
            return@run toString()
        }
    }

    override fun fromJson(reader: JsonReader): BookingScheme.Evse {
        var id: Int? = null
        var friendlyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> friendlyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required; whichever is missing is reported with its Kotlin and JSON
        // names.
        return BookingScheme.Evse(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingScheme.Evse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Id and FriendlyCode are written in this order whatever order they were read in.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.endObject()
    }

}
