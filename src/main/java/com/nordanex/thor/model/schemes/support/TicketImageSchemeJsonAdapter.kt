/*
 * Converts TicketImageScheme to and from JSON objects keyed ImageUrl, Filename, FileExtension and
 * Description. The string adapters are fetched from the given Moshi once, at construction, and
 * reused by every call. fromJson gathers values into local nullable variables while walking the
 * object, then builds the scheme, throwing if a required field is absent or null. toJson writes
 * the four keys in fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Used to serialize and deserialize [TicketImageScheme] to and from JSON.
 */
class TicketImageSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketImageScheme>() {

    /**
     * Order matters here: selectName returns the index of the matched key, and the when branches
     * in fromJson rely on it (0 is ImageUrl, 3 is Description).
     */
    private val options = JsonReader.Options.of(
        "ImageUrl", "Filename", "FileExtension", "Description"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    /**
     * Kept apart from stringAdapter because Description may be null, so its result is assigned
     * without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * The builder is sized to the literal's length, so the result is just that literal.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketImageScheme)".length
            .run { StringBuilder(this) }
            .append("GeneratedJsonAdapter(TicketImageScheme)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): TicketImageScheme {
        var imageUrl: String? = null
        var filename: String? = null
        var fileExtension: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once, and a repeated key simply
                // overwrites the earlier value.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "ImageUrl", reader)
                1 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "Filename", reader)
                2 -> fileExtension = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileExtension", "FileExtension", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing Description stays null, while any missing required key throws here.
        return TicketImageScheme(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "ImageUrl", reader),
            filename = filename ?: throw Util.missingProperty("filename", "Filename", reader),
            fileExtension = fileExtension ?: throw Util.missingProperty("fileExtension", "FileExtension", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketImageScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("Filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("FileExtension")
        stringAdapter.toJson(writer, value_.fileExtension)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
