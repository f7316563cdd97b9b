/*
 * Reads and writes a PoiTypeScheme as a JSON object whose "Id" key holds the id and whose "Title"
 * key holds the name. fromJson walks the object's keys once and builds the scheme only after
 * endObject, so both keys must be present. toJson writes the same two keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PoiTypeScheme>() {
    /**
     * The order of these names sets the indices that selectName returns: "Id" is 0 and "Title" is
     * 1.
     */
    private val options = JsonReader.Options.of("Id",
            "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString() = buildString(35) { append("GeneratedJsonAdapter(PoiTypeScheme)") }

    override fun fromJson(reader: JsonReader): PoiTypeScheme {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null throws unexpectedNull
            // at once, while a key that never appears is reported later by missingProperty.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return PoiTypeScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                name = name ?: throw Util.missingProperty("name", "Title", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PoiTypeScheme?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
