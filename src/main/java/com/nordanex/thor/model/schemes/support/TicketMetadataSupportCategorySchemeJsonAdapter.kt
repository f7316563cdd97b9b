/*
 * Reads and writes a support-category JSON object with the keys "Id" and "Title" as a
 * TicketMetadataSupportCategoryScheme, with "Title" filling the name property. fromJson holds both
 * values in nullable locals while it walks the object, then requires both once the object is
 * closed. toJson writes the two keys back in that fixed order. The delegate adapters come from the
 * Moshi instance passed in, so number and string handling follows that instance's setup.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TicketMetadataSupportCategorySchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketMetadataSupportCategoryScheme>() {
    /**
     * The order here sets the indices that selectName returns: 0 for "Id" and 1 for "Title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The capacity of 57 matches the label exactly: 21 characters for the prefix, 35 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(57).apply {
        append("GeneratedJsonAdapter(").append("TicketMetadataSupportCategoryScheme").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): TicketMetadataSupportCategoryScheme {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of being treated as an absent key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "Title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after the whole object is consumed, so one absent key
        // throws even when every other key parsed.
        return TicketMetadataSupportCategoryScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                name = name ?: throw Util.missingProperty("name", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketMetadataSupportCategoryScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
