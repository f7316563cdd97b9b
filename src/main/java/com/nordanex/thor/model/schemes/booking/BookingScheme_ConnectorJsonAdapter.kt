/*
 * Reads and writes BookingScheme.Connector as a JSON object with keys Id and FriendlyCode,
 * delegating the values to Moshi's Long and String adapters. fromJson gathers both fields into
 * nullable locals while scanning, then builds the connector after the object closes; toJson writes
 * the keys in fixed order.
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
internal class BookingScheme_ConnectorJsonAdapter(moshi: Moshi) : JsonAdapter<BookingScheme.Connector>() {
    /**
     * Position in this list is the index selectName returns: Id gives 0 and FriendlyCode gives 1,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    override fun toString(): String {
        // Capacity 45 is exactly the length of the appended text.
        return StringBuilder(45).run {
            append("GeneratedJsonAdapter(BookingScheme.Connector)")
            return@run toString()
        }
    }

    override fun fromJson(reader: JsonReader): BookingScheme.Connector {
        var id: Long? = null
        var friendlyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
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
        // Keys may come in any order, but an absent one makes the build throw a missing-property
        // error.
        return BookingScheme.Connector(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingScheme.Connector?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.endObject()
    }

}
