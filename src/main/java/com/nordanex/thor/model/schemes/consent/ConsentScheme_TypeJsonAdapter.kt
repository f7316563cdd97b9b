/*
 * Reads and writes the nested Type object of a consent as JSON with the keys Id and Title. It uses
 * the same collect-then-validate pass as ConsentSchemeJsonAdapter. Both fields are required, and
 * unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * ConsentScheme.Type(
 *     @Json(name = "Id")
 *     val id: Int,
 *     @Json(name = "Title")
 *     val title: String
 * )
 * ```
 */
class ConsentScheme_TypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentScheme.Type>() {

    /**
     * Order matters: selectName returns 0 for Id and 1 for Title, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Title"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Capacity 40 equals 21 prefix characters, plus 18 for ConsentScheme.Type, plus the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("ConsentScheme.Type").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ConsentScheme.Type {
        var id: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the int adapter fails immediately through unexpectedNull instead of
                // waiting for the missing-property check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
                    // Skips both the key and its value, including any nested object or array,
                    // which keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; an absent Id or Title throws missingProperty, with Id
        // checked first.
        return ConsentScheme.Type(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentScheme.Type?) {
        // Wrap the adapter with nullSafe() to write JSON null instead of throwing.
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
