/*
 * Reads and writes GdprConsentType as a JSON object with the required keys Id and Title, skipping
 * any other keys. It mirrors ConsentScheme_TypeJsonAdapter, except that Id is read through a Long
 * adapter.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GdprConsentType(
 *     @Json(name = "Id")
 *     val id: Long,
 *     @Json(name = "Title")
 *     val title: String
 * )
 * ```
 */
class GdprConsentTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GdprConsentType>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Title"
    )

    /**
     * Long rather than Int, so it can hold ids beyond the Int range used by ConsentScheme.Type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Capacity 37 is 21 prefix characters, plus 15 for GdprConsentType, plus one parenthesis.
     */
    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("GdprConsentType").append(')')
            .toString()

    /**
     * Fields are gathered in any key order and validated only after the closing brace, so
     * missing-key errors appear only once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): GdprConsentType {
        var id: Long? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id fails here through unexpectedNull, reporting property id and JSON key
                // Id.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "Id",
                    reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "Title",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Id is checked before Title, so when both are missing the error names id.
        return GdprConsentType(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GdprConsentType?) {
        // Non-null input is required; wrapping the adapter with nullSafe() writes JSON null
        // instead.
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
