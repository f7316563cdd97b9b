/*
 * Maps BookingScheme.ConnectorType to and from a JSON object with keys Id and Title. fromJson
 * reads the object into two nullable locals, ignoring unknown keys, and constructs the type only
 * after endObject; toJson emits Id then Title through the Long and String adapters.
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
internal class BookingScheme_ConnectorTypeJsonAdapter(moshi: Moshi) : JsonAdapter<BookingScheme.ConnectorType>() {
    /**
     * selectName returns 0 for Id and 1 for Title, or -1 for any other key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("Id", "Title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String {
        // Capacity 49 matches the appended text's length.
        return StringBuilder(49).run {
            append("GeneratedJsonAdapter(BookingScheme.ConnectorType)")
            return@run toString()
        }
    }

    override fun fromJson(reader: JsonReader): BookingScheme.ConnectorType {
        var id: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // Both skips are needed: skipName drops the key and skipValue drops its whole
                    // value, nested or not, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookingScheme.ConnectorType(
                id ?: throw Util.missingProperty("id", "Id", reader),
                title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingScheme.ConnectorType?) {
        // Null values are refused here; callers writing nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

}
