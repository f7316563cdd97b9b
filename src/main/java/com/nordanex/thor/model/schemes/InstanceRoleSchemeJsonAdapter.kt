/*
 * Converts InstanceRoleScheme to and from a JSON object with Id and Title keys, using Moshi's Int
 * and String adapters. Decoding requires both keys with non-null values, ignores any other key and
 * keeps the last value when a key repeats.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstanceRoleSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstanceRoleScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "Id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "Title")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstanceRoleScheme").append(')') }

    /**
     * Progress is kept in nullable locals so that an absent key can be told apart from a present
     * one; the values are only checked after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): InstanceRoleScheme {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws unexpectedNull as soon as a key holds JSON null, so
                // {"Id":null} fails here rather than at the final check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Title",
                        "Title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstanceRoleScheme(
                Id = id ?: throw Util.missingProperty("Id", "Id", reader),
                Title = title ?: throw Util.missingProperty("Title", "Title", reader)
        )
    }

    /**
     * Always writes Id before Title, whatever order the keys arrived in.
     */
    override fun toJson(writer: JsonWriter, value_: InstanceRoleScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.Id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.Title)
        writer.endObject()
    }
}
