/*
 * Reads and writes TermScheme as a JSON object with the keys Content, ExternalLink, Id, Title and
 * Version. fromJson stores each field in a local nullable variable while it walks the object. It
 * checks the required Id and Version only after endObject, so key order does not matter. The
 * string and long values go through adapters taken from the Moshi instance at construction.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TermScheme>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Content",
        "ExternalLink",
        "Id",
        "Title",
        "Version"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * Capacity 32 is the exact length of GeneratedJsonAdapter(TermScheme): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TermScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): TermScheme {
        var content: String? = null
        var externalLink: String? = null
        var id: Long? = null
        var title: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null for Id or Version
            // fails here, while an absent one fails later as a missing property.
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> externalLink = nullableStringAdapter.fromJson(reader)
                2 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "Version", reader)
                -1 -> {
                    // Unknown keys, reported as -1, are skipped together with their values so the
                    // reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TermScheme(
            content = content,
            externalLink = externalLink,
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title,
            version = version ?: throw Util.missingProperty("version", "Version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TermScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("ExternalLink")
        nullableStringAdapter.toJson(writer, value.externalLink)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
